/*
 * Runs one AI turn on whatever thread executes it. It asks the player's move generator for a move
 * on the given state, then hands the result to the player's executor wrapped in a TurnCompletion
 * tagged with the turn key. Any failure, errors included, is logged, and a CommandEvent is
 * published instead of a move.
 */
package app.player;

import callbacks.TurnCompletion;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.timecontrol.TimeProfile;
import events.CommandEvent;
import game.GameState;

public final class AiMoveTask implements Runnable {

    public final AiPlayer player;

    public final GameState gameState;

    public final TimeProfile timeProfile;

    public final String turnKey;

    public AiMoveTask(
            AiPlayer player,
            GameState gameState,
            TimeProfile timeProfile,
            String turnKey) {
        this.player = player;
        this.gameState = gameState;
        this.timeProfile = timeProfile;
        this.turnKey = turnKey;
    }

    @Override
    public final void run() {
        try {
            PieceMove move = player.moveGenerator.generate(
                    gameState,
                    player.side,
                    timeProfile);
            // The move is not applied here; it is passed on through the player's executor.
            player.executor.execute(new TurnCompletion(
                    player,
                    turnKey,
                    move,
                    2));
        } catch (Throwable e) {
            player.logger.error("AI player throw an exception %s", e);
            player.publisher.publish(new CommandEvent(0));
        }
    }
}
