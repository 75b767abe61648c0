package app.di;

import com.popoko.serializable.side.GameSide;

import app.player.AiPlayer;
import app.player.Player;
import app.player.PlayerFactory;
import ai.MoveGenerator;

public final class GameFactoryProvider implements PlayerFactory {
    public final AiPlayer.AiPlayerFactory parameters;

    public GameFactoryProvider(AiPlayer.AiPlayerFactory parameters) {
        this.parameters = parameters;
    }

    @Override
    public final Player createPlayer(GameSide side, String name, MoveGenerator<?> moveGenerator) {
        AiPlayer.AiPlayerFactory factory = this.parameters;
        return new AiPlayer<>(factory.logSettings, factory.executorService, factory.executor, factory.moveSelectorProvider, factory.publisher, side, name, moveGenerator);
    }
}
