/*
 * Builds a ShareService from six injected providers. The constructor only stores them; each get()
 * resolves all six again in constructor-parameter order and returns a new service.
 */
package app.di;

import javax.inject.Provider;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;
import integration.ShareOptions;
import logging.LogSettings;

public final class ShareServiceFactory implements Provider {
  public final Provider<LogSettings> logSettingsProvider;

  /**
   * ShareDialogListener queues its ServiceTask on this executor.
   */
  public final Provider<Executor> executorProvider;

  /**
   * The activity supplied here is the one the service starts the chooser from and runs UI tasks
   * on.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<EventBus<Event>> notifierProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<ShareOptions> optionsProvider;

  public ShareServiceFactory(
      Provider<LogSettings> logSettingsProvider,
      Provider<Executor> executorProvider,
      Provider<Activity> activityProvider,
      Provider<EventBus<Event>> notifierProvider,
      Provider<Locale> localeProvider,
      Provider<ShareOptions> optionsProvider) {
    this.logSettingsProvider = logSettingsProvider;
    this.executorProvider = executorProvider;
    this.activityProvider = activityProvider;
    this.notifierProvider = notifierProvider;
    this.localeProvider = localeProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Object get() {
    return new ShareService(
        logSettingsProvider.get(),
        executorProvider.get(),
        activityProvider.get(),
        notifierProvider.get(),
        localeProvider.get(),
        optionsProvider.get());
  }

}
