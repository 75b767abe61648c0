package app.di;

import app.board.PieceScaler;
import app.piece.GomokuPiece;
import pieces.Piece;

public final class ScaleProvider implements PieceScaler {
  public static final ScaleProvider INSTANCE = new ScaleProvider();

  @Override
  public final float scaleOf(Piece piece) {
    GomokuPiece piece2 = (GomokuPiece)piece;
    return 0.8f;
  }

}
