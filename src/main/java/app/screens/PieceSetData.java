/*
 * Holds the piece-set list and the chooser label. PieceSetItem is a ChoiceItem that also carries
 * the image path PieceSetChooser draws.
 */
package app.screens;

import java.util.List;

public class PieceSetData {
  public final List<PieceSetItem> items;
  public final String name;

  public PieceSetData(List<PieceSetItem> items, String name) {
    this.items = items;
    this.name = name;
  }

  /**
   * No equals or hashCode override, so two items with equal fields are still distinct.
   */
  public static class PieceSetItem implements ChoiceItem {
    public final String name;
    public final int id;
    public final String imagePath;

    public PieceSetItem(String name, int id, String imagePath) {
      this.name = name;
      this.id = id;
      this.imagePath = imagePath;
    }

    @Override
    public String getName() {
      return this.name;
    }

    @Override
    public int getId() {
      return this.id;
    }
  }
}
