package app.di;

import java.util.Objects;

import layout.PremiumPanel;

/**
 * Passes the provided PremiumPanel.Options through, throwing NullPointerException instead of
 * returning null.
 */
public final class PremiumFactory implements ye.a_2 {
  public final BoardModule module;

  public final ye.a_2<PremiumPanel.Options> provider;

  public PremiumFactory(BoardModule module, ye.a_2<PremiumPanel.Options> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    BoardModule module = this.module;
    PremiumPanel.Options isPremium = provider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(isPremium, "Cannot return null from a non-@Nullable @Provides method");
    return isPremium;
  }
}
