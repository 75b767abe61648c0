package app.di;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;
import integration.ShareOptions;
import logging.LogSettings;

/**
 * Creates a new ShareService on every get(), taking one value from each provider.
 */
public final class ShareServiceFactory implements ye.a_2 {
  public final ye.a_2<LogSettings> logSettingsProvider;

  public final ye.a_2<Executor> executorProvider;

  public final ye.a_2<Activity> activityProvider;

  public final ye.a_2<EventBus<Event>> notifierProvider;

  public final ye.a_2<Locale> localeProvider;

  public final ye.a_2<ShareOptions> optionsProvider;

  public ShareServiceFactory(
      ye.a_2<LogSettings> logSettingsProvider,
      ye.a_2<Executor> executorProvider,
      ye.a_2<Activity> activityProvider,
      ye.a_2<EventBus<Event>> notifierProvider,
      ye.a_2<Locale> localeProvider,
      ye.a_2<ShareOptions> optionsProvider) {
    this.logSettingsProvider = logSettingsProvider;
    this.executorProvider = executorProvider;
    this.activityProvider = activityProvider;
    this.notifierProvider = notifierProvider;
    this.localeProvider = localeProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried once per call, in the constructor's parameter order; nothing is
    // cached, so two calls give two separate services.
    return new ShareService(
        logSettingsProvider.get(),
        executorProvider.get(),
        activityProvider.get(),
        notifierProvider.get(),
        localeProvider.get(),
        optionsProvider.get());
  }

}
