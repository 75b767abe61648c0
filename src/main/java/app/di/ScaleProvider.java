/*
 * Stateless PieceScaler that gives every piece the same 0.8 scale factor.
 */
package app.di;

import app.board.PieceScaler;
import pieces.Piece;

public final class ScaleProvider implements PieceScaler {
  public static final ScaleProvider INSTANCE = new ScaleProvider();

  @Override
  public final float scaleOf(Piece piece) {
    return 0.8f;
  }

}
