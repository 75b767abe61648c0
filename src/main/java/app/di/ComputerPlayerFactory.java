/*
 * Turns a stored AI player factory into a PlayerFactory. Each createPlayer call builds a new
 * AiPlayer from the factory's log settings, executors, move selector provider and publisher, plus
 * the side, name and move generator passed in.
 */
package app.di;

import com.popoko.serializable.side.GameSide;

import app.player.AiPlayer;
import app.player.Player;
import app.player.PlayerFactory;
import ai.MoveGenerator;

public final class ComputerPlayerFactory implements PlayerFactory {
    public final AiPlayer.AiPlayerFactory aiPlayerFactory;

    public ComputerPlayerFactory(AiPlayer.AiPlayerFactory aiPlayerFactory) {
        this.aiPlayerFactory = aiPlayerFactory;
    }

    @Override
    public final Player createPlayer(GameSide side, String name, MoveGenerator<?> moveGenerator) {
        AiPlayer.AiPlayerFactory factory = this.aiPlayerFactory;
        return new AiPlayer<>(factory.logSettings, factory.executorService, factory.executor, factory.moveSelectorProvider, factory.publisher, side, name, moveGenerator);
    }
}
