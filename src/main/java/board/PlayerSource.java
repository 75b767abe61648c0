package board;

import app.board.PieceScaler;
import app.piece.GomokuPiece;

/**
 * The piece scaler BoardViewProvider hands to BoardView, kept for the rules R.
 */
public interface PlayerSource<R> extends PieceScaler<GomokuPiece> {
}
