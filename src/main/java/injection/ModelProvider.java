/*
 * Produces a ScreenModel.Deferred with the flag true, wrapping an IndexedTask built from the
 * promotion context with index 2. The context provider is queried before the module null check.
 */
package injection;

import javax.inject.Provider;

import java.util.Objects;

public final class ModelProvider implements Provider {
  public final Module module;

  public final Provider<promotion.PromotionContext> provider;

  public ModelProvider(Module module, Provider<promotion.PromotionContext> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    Module module = this.module;
    promotion.PromotionContext appContext = provider.get();
    Objects.requireNonNull(module);
    tasks.IndexedTask task = new tasks.IndexedTask(appContext, 2);
    return new app.screens.ScreenModel.Deferred(true, task);
  }
}
