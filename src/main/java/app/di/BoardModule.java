/*
 * Binds GameModuleBase to the gomoku piece, move and move-result types without adding members.
 */
package app.di;

import app.gomoku.GomokuMoveResult;
import app.piece.GomokuPiece;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import injection.GameModuleBase;

public class BoardModule extends GameModuleBase<GomokuPiece, GomokuPieceMove, GomokuMoveResult> {

}
