package app.player;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import game.GameState;

/**
 * Base for one side's participant; the game calls startTurn when this side is to move,
 * cancelThinking to stop its work, and onGameOver at the end.
 */
public abstract class Player {

    public final GameSide side;
    public final String name;

    public Player(GameSide side, String name) {
        this.side = side;
        this.name = name;
    }

    /**
     * When game had ended.
     */
    public abstract void onGameOver();

    /**
     * When a player was interrupted before move had started.
     */
    public abstract void cancelThinking();

    /**
     * When a player is about to make a turn.
     */
    public abstract void startTurn(
            String turnKey,
            GameState<?, ?, ?> state,
            TimeProfile timeProfile);
}
