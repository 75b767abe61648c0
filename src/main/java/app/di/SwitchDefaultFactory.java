/*
 * Serves three BoardModule bindings chosen by caseId, each after a null check on the module.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import ads.AdPlacement;
import pieces.PawnList;
import scaling.ScalingMode;
import viewport.ViewportConfig;

public final class SwitchDefaultFactory implements Provider {
  public final int caseId;
  public final BoardModule module;

  public SwitchDefaultFactory(BoardModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  @Override
  public Object get() {
    // Ids 0 and 1 build a new PawnList or a new ViewportConfig with ScalingMode.DEFAULT on every
    // call; any other id returns the shared AdPlacement.DEFAULT constant.
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(module);
          return new PawnList<>();
        }
      case 1:
        {
          Objects.requireNonNull(module);
          return new ViewportConfig(ScalingMode.DEFAULT);
        }
      default:
        {
          Objects.requireNonNull(module);
          return AdPlacement.DEFAULT;
        }
    }
  }
}
