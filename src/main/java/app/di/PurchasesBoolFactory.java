/*
 * Provides MainMenuScreen.Purchases. get() only checks the module for null and never reads it,
 * then passes the fixed false to a new instance each time.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.screens.MainMenuScreen;

/**
 * Always provides a new MainMenuScreen.Purchases built with false.
 */
public final class PurchasesBoolFactory implements Provider {
  public final BoardModule module;

  public PurchasesBoolFactory(BoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new MainMenuScreen.Purchases(false);
  }
}
