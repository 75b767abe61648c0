package ai;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;

import game.GameState;

/**
 * Chooses the move of the computer player.
 */
public interface MoveGenerator<MOVE extends PieceMove> {

    /**
     * Searches a copy of the state's game for the move of side, within the time the profile and
     * the generator's strength allow; null when the search was interrupted or no move is left.
     */
    MOVE generate(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile);
}
