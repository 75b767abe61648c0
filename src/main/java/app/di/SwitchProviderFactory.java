/*
 * Serves two BoardModule bindings by caseId: id 0 gives a new BoundedInt(0) and any other id a new
 * ScaleFactor(1.0F), both after requiring a non-null module.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.screens.BoundedInt;
import id.ScaleFactor;

public final class SwitchProviderFactory implements Provider {

  public final int caseId;
  public final BoardModule module;

  public SwitchProviderFactory(BoardModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(module);
          return new BoundedInt(0);
        }
      default:
        {
          Objects.requireNonNull(module);
          return new ScaleFactor(1.0F);
        }
    }
  }
}
