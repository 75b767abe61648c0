package app.di;

import app.screens.ThemeScreen;

import java.util.Objects;

public final class BackgroundProvider implements ye.a_2 {
  public final ProviderModuleBase module;

  public BackgroundProvider(ProviderModuleBase providerModule) {
    this.module = providerModule;
  }

  @Override
  public Object get() {
    // Each call returns a new theme option for background_w98.
    Objects.requireNonNull(this.module);
    return new ThemeScreen.ThemeOption("background_w98");
  }

}
