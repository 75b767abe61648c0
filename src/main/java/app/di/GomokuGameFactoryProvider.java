package app.di;

import java.util.Objects;

/**
 * Returns a new game factory on each call, bound to the same module.
 */
public final class GomokuGameFactoryProvider implements ye.a_2 {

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
