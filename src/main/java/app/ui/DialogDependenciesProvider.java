/*
 * Builds a RatingDialog.DialogDependencies bundle from four injected providers: the app store, the
 * analytics event bus, the app checker and the executor. Every get() call asks each provider
 * again, so whether the bundle's parts are shared or fresh depends on those providers' own
 * scoping.
 */
package app.ui;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;

public final class DialogDependenciesProvider implements Provider {
  public final Provider<promotion.AppStore> storeProvider;

  public final Provider<EventBus<Event>> analyticsProvider;

  public final Provider<promotion.AppChecker> checkerProvider;

  public final Provider<Executor> executorProvider;

  public DialogDependenciesProvider(Provider<promotion.AppStore> storeProvider,
      Provider<EventBus<Event>> analyticsProvider,
      Provider<promotion.AppChecker> checkerProvider, Provider<Executor> executorProvider) {
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkerProvider = checkerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in constructor-argument order, and an exception from any one stops the
    // bundle from being built.
    promotion.AppStore store = this.storeProvider.get();
    EventBus<Event> analytics = this.analyticsProvider.get();
    promotion.AppChecker checker = this.checkerProvider.get();
    Executor executor = this.executorProvider.get();
    return new RatingDialog.DialogDependencies(store, analytics, checker, executor);
  }
}
