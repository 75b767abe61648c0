/*
 * Passes through a value from the wrapped provider after a non-null check: a NoOpMoveSink for any
 * non-zero kind, an EmptyLabelProvider for kind 0. The module is only null-checked, and only after
 * the wrapped provider has already been called.
 */
package app.di;

import javax.inject.Provider;

import app.player.NoOpMoveSink;

import java.util.Objects;

public final class ComponentProvider implements Provider {
  public final int kind;

  public final ContextModule module;

  public final Provider provider;

  public ComponentProvider(ContextModule contextModule, Provider provider, int kind) {
    this.kind = kind;
    this.module = contextModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = this.kind;
    if (i != 0) {
      ContextModule contextModule = this.module;
      // A wrapped provider supplying another type fails here with ClassCastException.
      NoOpMoveSink moveSink = (NoOpMoveSink) this.provider.get();
      Objects.requireNonNull(contextModule);
      Objects.requireNonNull(moveSink, "Cannot return null from a non-@Nullable @Provides method");
      return moveSink;
    }
    ContextModule contextModule = this.module;
    EmptyLabelProvider labelProvider = (EmptyLabelProvider) this.provider.get();
    Objects.requireNonNull(contextModule);
    Objects.requireNonNull(labelProvider, "Cannot return null from a non-@Nullable @Provides method");
    return labelProvider;
  }

}
