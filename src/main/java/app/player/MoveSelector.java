/*
 * Validates one move or a list of moves for a given state string and game id.
 */
package app.player;

import com.popoko.serializable.move.PieceMove;

import java.util.List;

public interface MoveSelector<MOVE extends PieceMove> {

    boolean validateMoves(String state, String gameId, List<MOVE> moves);

    boolean validateMove(String state, String gameId, MOVE move);
}
