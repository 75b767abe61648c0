/*
 * Computer player whose move search runs asynchronously. startTurn cancels any search still
 * tracked, then submits an AiMoveTask on state.copy() to the executor service. The returned Future
 * is kept so that cancelThinking can stop it. The task reads the generator, side, executor, logger
 * and publisher from this player.
 */
package app.player;

import ai.MoveGenerator;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import javax.inject.Provider;
import events.Event;
import events.EventBus;
import game.GameState;
import logging.LogSettings;
import logging.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AiPlayer<MOVE extends PieceMove> extends Player {
    public final Logger logger;

    public final Executor executor;

    public final ExecutorService executorService;

    public final EventBus<Event> publisher;

    public final MoveGenerator<MOVE> moveGenerator;

    public final Provider<MoveSelector<MOVE>> moveSelectorProvider;

    /**
     * Latest submitted search. It is not cleared when the search finishes, so a later cancel may
     * hit a finished Future, which then just returns false.
     */
    public Future<?> pendingTask;

    public AiPlayer(
            LogSettings logSettings,
            ExecutorService executorRef,
            Executor engineExecutor,
            Provider<MoveSelector<MOVE>> moveSelectorProvider,
            EventBus<Event> eventBus,
            GameSide side,
            String name,
            MoveGenerator<MOVE> moveGenerator) {
        super(side, name);
        this.logger = logSettings.forClass(AiPlayer.class);
        publisher = eventBus;
        this.moveGenerator = moveGenerator;
        executorService = executorRef;
        executor = engineExecutor;
        this.moveSelectorProvider = moveSelectorProvider;
    }

    @Override
    public void onGameOver() {
        // do nothing
    }

    @Override
    public void cancelThinking() {
        if (pendingTask != null) {
            logger.info("Stop AI player's thinking for game id %s", name);
            // Passing true lets a search that is already running be interrupted, not only one
            // still queued.
            pendingTask.cancel(true);
        }
    }

    @Override
    public void startTurn(String turnKey, GameState<?, ?, ?> state, TimeProfile timeProfile) {
        // stop the current search
        // execute the AI here
        cancelThinking();

        // The earlier search was cancelled just above, so pendingTask tracks only the newest one.
        GameState<?, ?, ?> gameState = state.copy();
        pendingTask = executorService.submit(new AiMoveTask(
                this,
                gameState,
                timeProfile,
                turnKey));
    }

    /**
     * Bundles the shared dependencies an AI player needs besides side, name and move generator.
     */
    public static class AiPlayerFactory<MOVE extends PieceMove> {
        public final LogSettings logSettings;

        public final ExecutorService executorService;

        public final Executor executor;

        public final Provider<MoveSelector<MOVE>> moveSelectorProvider;

        public final EventBus<Event> publisher;

        public AiPlayerFactory(
                LogSettings logSettings,
                ExecutorService executorService,
                Executor executor,
                Provider<MoveSelector<MOVE>> moveSelectorProvider,
                EventBus<Event> publisher) {
            this.logSettings = logSettings;
            this.executorService = executorService;
            this.executor = executor;
            this.moveSelectorProvider = moveSelectorProvider;
            this.publisher = publisher;
        }
    }
}
