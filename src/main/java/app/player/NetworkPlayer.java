/*
 * Player for a remote opponent. When its turn starts, it reads the pending move from the engine's
 * state. If there is one, it sends a rebuilt MoveMessage to the move sink, carrying the network
 * client's payload instead of the original. When the game ends, it sends the result from the
 * result source to the same sink. Dependencies marked @Provided come from the factory; callers
 * give only side and name.
 */
package app.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import engine.GameEngine;
import game.GameState;
import logging.LogSettings;
import logging.Logger;
import network.GameResultSource;
import network.NetworkClient;

@AutoFactory
public final class NetworkPlayer extends Player {

    public final Logger logger;

    public final NetworkClient networkClient;

    public final MoveSink moveSink;

    public final GameEngine gameEngine;

    public final GameResultSource gameResultSource;

    public NetworkPlayer(
            @Provided LogSettings logSettings,
            @Provided MoveSink moveSink,
            @Provided NetworkClient networkClient,
            @Provided GameEngine gameEngine,
            @Provided GameResultSource gameResultSource,
            GameSide side,
            String name) {
        super(side, name);
        logger = logSettings.forClass(NetworkPlayer.class);
        this.networkClient = networkClient;
        this.moveSink = moveSink;
        this.gameEngine = gameEngine;
        this.gameResultSource = gameResultSource;
    }

    @Override
    public void onGameOver() {
        logger.info("Network player update game finished status.");
        moveSink.onResult(gameResultSource.getResult());
    }

    @Override
    public void cancelThinking() {
         // do nothing
    }

    @Override
    public void startTurn(String turnKey, GameState<?, ?, ?> state, TimeProfile timeProfile) {
        logger.info("Network player to move.");

        // The state passed in is not read; the move comes from the engine's own state.
        MoveMessage moveMessage = gameEngine.getState().pendingMove;
        // With no pending move, nothing is sent and the turn only logs.
        if (moveMessage != null) {
            // copy the pending move, with the client's payload
            moveSink.onMove(new MoveMessage(
                    moveMessage.gameId,
                    moveMessage.sender,
                    moveMessage.turn,
                    networkClient.getPayload(),
                    moveMessage.flags,
                    moveMessage.extra));
        }
    }
}
