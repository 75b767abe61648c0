/*
 * Supplies a new AdState.Config built with true on every get(), and fails with
 * NullPointerException if the module is null.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import adstate.AdState;

public final class AdsBoolFactory implements Provider {
  public final BoardModule module;

  public AdsBoolFactory(BoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new AdState.Config(true);
  }
}
