/*
 * Builds a PieceSetItem whose image path PathBuilder assembles from a fixed prefix, the set name
 * and a ".png" suffix.
 */
package app.screens;

import text.PathBuilder;

public class PieceSetItemFactory {

  public static PieceSetData.PieceSetItem create(final String name, final int id) {
    return new PieceSetData.PieceSetItem(name, id, PathBuilder.build("GomokuFirst", name, ".png"));
  }
}
