/*
 * Binding for Game.Factory. get() throws NullPointerException when the module is null and
 * otherwise returns a new GomokuGameFactory, which keeps no state, so the instances are
 * interchangeable.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Returns a new game factory on each call, bound to the same module.
 */
public final class GomokuGameFactoryProvider implements Provider {

    public final UiModule dependency;

    public GomokuGameFactoryProvider(UiModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        Objects.requireNonNull(uiModule);
        return new GomokuGameFactory(uiModule);
    }
}
