/*
 * Returns the game type TICTACTOE for kind 0 and, for any other kind, a new AnimationQueue built
 * with fixed arguments; the module is only null-checked.
 */
package app.di;

import javax.inject.Provider;

import app.boardscreen.AnimationQueue;
import app.common.GameType;

import java.util.Objects;

public final class SettingsProvider implements Provider {
  public final int kind;
  public final ProviderModuleBase module;

  public SettingsProvider(ProviderModuleBase module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public Object get() {
    int i = this.kind;
    if (i != 0) {
      Objects.requireNonNull(this.module);
      // Each call creates a separate queue with the same fixed arguments.
      return new AnimationQueue(true, 1, false);
    }
    ProviderModuleBase module = this.module;
    Objects.requireNonNull(module);
    GameType gameType = GameType.TICTACTOE;
    Objects.requireNonNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
    return gameType;
  }
}
