/*
 * Provider that returns a new EmptyLabelProvider on every get. InstanceHolder keeps one shared
 * instance, created when the holder class loads.
 */
package app.di;

import javax.inject.Provider;

public final class EmptyObjectProvider implements Provider {
    @Override
    public Object get() {
        return new EmptyLabelProvider();
    }

    public static final class InstanceHolder {
        public static final EmptyObjectProvider INSTANCE = new EmptyObjectProvider();
    }
}
