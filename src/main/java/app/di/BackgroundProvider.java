/*
 * Supplies a new ThemeOption naming the "background_w98" background on each get(); the held module
 * is only null-checked.
 */
package app.di;

import javax.inject.Provider;

import app.screens.ThemeScreen;

import java.util.Objects;

public final class BackgroundProvider implements Provider {
  public final ProviderModuleBase module;

  public BackgroundProvider(ProviderModuleBase providerModule) {
    this.module = providerModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new ThemeScreen.ThemeOption("background_w98");
  }

}
