/*
 * Provider that returns a new InstanceCreator for the stored module on every get call, so no
 * creator instance is shared.
 */
package app.inject;

import javax.inject.Provider;

public final class ModuleObjectProvider implements Provider {
    public final ApplicationModule module;

    public ModuleObjectProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new InstanceCreator(module);
    }
}
