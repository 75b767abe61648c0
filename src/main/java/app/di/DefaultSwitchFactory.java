/*
 * Serves two BoardModule bindings, selected by caseId, after checking that the module is non-null.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.graphics.FontCache;

public final class DefaultSwitchFactory implements Provider {
  public final int caseId;

  public final BoardModule module;

  public DefaultSwitchFactory(BoardModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  @Override
  public Object get() {
    // Id 0 returns a new FontCache on each call; every other id returns the single
    // SharedDefaults.INSTANCE, so all callers share one object.
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(module);
          return new FontCache<>();
        }
      default:
        {
          Objects.requireNonNull(module);
          return SharedDefaults.INSTANCE;
        }
    }
  }
}
