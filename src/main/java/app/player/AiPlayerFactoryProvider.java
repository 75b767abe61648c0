/*
 * Dependency-injection provider that assembles an AiPlayer.AiPlayerFactory. Each get call resolves
 * the log settings, executor service, executor and event bus from their providers at that moment
 * and passes them in. The move selector provider is passed through unresolved.
 */
package app.player;

import com.popoko.serializable.move.PieceMove;
import javax.inject.Provider;
import events.Event;
import events.EventBus;
import logging.LogSettings;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AiPlayerFactoryProvider<MOVE extends PieceMove>
        implements Provider<AiPlayer.AiPlayerFactory<MOVE>> {

    public final Provider<LogSettings> loggerProvider;

    public final Provider<ExecutorService> executorServiceProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<MoveSelector<MOVE>> moveSelectorProvider;

    public final Provider<EventBus<Event>> publisherProvider;

    public AiPlayerFactoryProvider(
            Provider<LogSettings> loggerProvider,
            Provider<ExecutorService> executorServiceProvider,
            Provider<Executor> executorProvider,
            Provider<MoveSelector<MOVE>> moveSelectorProvider,
            Provider<EventBus<Event>> publisherProvider) {
        this.loggerProvider = loggerProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.executorProvider = executorProvider;
        this.moveSelectorProvider = moveSelectorProvider;
        this.publisherProvider = publisherProvider;
    }

    @Override
    public AiPlayer.AiPlayerFactory<MOVE> get() {
        // Every call builds a new factory and caches nothing, so whether factories share values
        // depends on what each provider returns.
        return new AiPlayer.AiPlayerFactory<>(
                loggerProvider.get(),
                executorServiceProvider.get(),
                executorProvider.get(),
                moveSelectorProvider,
                publisherProvider.get());
    }
}
