/*
 * Player whose callbacks are all empty, so starting a turn neither computes nor sends a move, and
 * cancelling or ending the game changes nothing.
 */
package app.player;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import game.GameState;

public final class HumanPlayer extends Player {

    public HumanPlayer(GameSide side, String name) {
        super(side, name);
    }

    @Override
    public void onGameOver() {
    }

    @Override
    public void cancelThinking() {
        // do nothing
    }

    @Override
    public void startTurn(String turnKey, GameState<?, ?, ?> state, TimeProfile timeProfile) {

    }
}
