/*
 * Supplies one of four objects by kind: the activity held by a ContextModule (0), the GdxExecutor
 * singleton (1), a new GameHolder for the game type from a wrapped provider (2), or the
 * NullResultFactory instance for any other kind. Only kind 2 treats source as a Provider.
 */
package app.di;

import javax.inject.Provider;

import android.app.Activity;

import app.common.GameType;
import app.holder.GameHolder;
import injection.NullResultFactory;
import injection.ResultModule;

import java.util.Objects;

public final class MiscProvider implements Provider {
  public final int kind;
  public final Object source;

  public MiscProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      default:
        Objects.requireNonNull((ResultModule)this.source);
        return NullResultFactory.instance;
      case 2:
        GameType gameType = (GameType)((Provider)this.source).get();
        return new GameHolder(gameType);
      case 1:
        Objects.requireNonNull((PlatformModule)this.source);
        return GdxExecutor.INSTANCE;
      case 0:
        ContextModule activityModule = (ContextModule)this.source;
        Activity activity = activityModule.activity;
        // A ContextModule without an activity fails here with NullPointerException.
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
  }
}
