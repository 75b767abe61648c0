package app.screens;

/**
 * Shared by all chooser entries. Each chooser casts back to its own concrete item type.
 */
public interface ChoiceItem {

  // the display name
  String getName();
  // the identifier
  int getId();
}
