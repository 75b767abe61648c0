/*
 * Serves five bindings chosen by caseId, each built from the values of two injected providers. It
 * holds no module and checks no value for null: the values go straight into the new object's
 * constructor, so every get() builds a fresh instance.
 */
package app.di;

import javax.inject.Provider;

import android.app.Activity;

import java.util.concurrent.Executor;

import app.gomoku.GomokuGame;
import engine.GameRules;
import events.EventBus;
import platform.FeatureFlags;
import logging.LogSettings;
import progress.ProgressTracker;
import services.PushService;
import storage.Storage;
import themes.ThemeManager;

public final class ProviderSwitchFactory implements Provider {
  public final int caseId;

  public final Provider first;

  public final Provider second;

  public ProviderSwitchFactory(Provider first, Provider second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  // The index picks which class is built from the two provided values.
  @Override
  public Object get() {
    // Ids 0 to 3 have their own branches; every other id builds a ThemeManager. In each branch
    // first is queried before second, and a provider that returns the wrong type fails at its cast
    // with ClassCastException.
    switch (caseId) {
      case 0:
        {
          FeatureFlags flags = (FeatureFlags) first.get();
          PushService pushService = (PushService) second.get();
          return new ExitHandler(flags, pushService);
        }
      case 1:
        {
          Activity activity = (Activity) first.get();
          Executor executor = (Executor) second.get();
          return new UiDispatcher(activity, executor);
        }
      case 2:
        {
          EventBus eventBus = (EventBus) first.get();
          Storage storage = (Storage) second.get();
          return new ProgressTracker(eventBus, storage);
        }
      case 3:
        {
          LogSettings settings = (LogSettings) first.get();
          GomokuGame game = (GomokuGame) second.get();
          return new GameRules(settings, game);
        }
      default:
        {
          EventBus notifier = (EventBus) first.get();
          Storage themeSrc = (Storage) second.get();
          return new ThemeManager(notifier, themeSrc);
        }
    }
  }
}
