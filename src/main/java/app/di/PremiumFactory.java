/*
 * Passes through the PremiumPanel.Options supplied by the injected provider, after checking both
 * the module and the value.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import layout.PremiumPanel;

public final class PremiumFactory implements Provider {
  public final BoardModule module;

  public final Provider<PremiumPanel.Options> provider;

  public PremiumFactory(BoardModule module, Provider<PremiumPanel.Options> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    BoardModule module = this.module;
    // The provider is queried before the module check; a null value fails below with
    // NullPointerException carrying the @Provides message.
    PremiumPanel.Options isPremium = provider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(isPremium, "Cannot return null from a non-@Nullable @Provides method");
    return isPremium;
  }
}
