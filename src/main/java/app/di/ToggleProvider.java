/*
 * Creates a MainMenuScreen toggle initialised with false on each get(); the BoardModule is only
 * null-checked.
 */
package app.di;

import javax.inject.Provider;

import app.screens.MainMenuScreen;

import java.util.Objects;

public final class ToggleProvider implements Provider {
  public final BoardModule module;

  public ToggleProvider(BoardModule boardModule) {
    this.module = boardModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new MainMenuScreen.Toggle(false);
  }

}
