/*
 * Returns a new ServiceBundle entry titled "Tic-Tac-Toe" on each call, after null-checking the
 * held module.
 */
package app.di;

import javax.inject.Provider;

import app.base.ServiceBundle;

import java.util.Objects;

public final class TitleProvider implements Provider {
  public final ProviderModuleBase module;

  public TitleProvider(ProviderModuleBase providerModule) {
    this.module = providerModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new ServiceBundle.Entry("Tic-Tac-Toe");
  }
}
