/*
 * Hands out a new NoOpMoveSink on each get; Holder keeps one shared provider instance.
 */
package app.player;

import javax.inject.Provider;

public final class NoOpMoveSinkProvider implements Provider<MoveSink> {

    @Override
    public MoveSink get() {
        return new NoOpMoveSink();
    }

    public static final class Holder {

        public static final NoOpMoveSinkProvider INSTANCE = new NoOpMoveSinkProvider();
    }
}
