package app.screens;

import dialogs.Dialogs;
import mb.MessageProvider;

/**
 * Creates a ChooserScreen sized to the given MessageProvider.
 */
public interface ScreenFactory2 {

	ItemListScreen create(Dialogs dialogs, MessageProvider size);
}
