/*
 * Passes through one of three values from a delegate provider, chosen by caseId, each tied to a
 * different module type. The module is kept as Object and cast in each branch, so it must match
 * the caseId or the cast throws ClassCastException.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import events.EventBus;
import injection.CoreModule;
import injection.EmptyModule;
import settings.SettingsStore;
import stats.WebListener;

public final class ServiceSwitchFactory implements Provider {
  public final int caseId;

  public final Object module;

  public final Provider provider;

  public ServiceSwitchFactory(Object module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  // The index picks which module binding this provider stands for.
  @Override
  public Object get() {
    // Id 0 expects a PlaceholderModule, id 1 a CoreModule, and any other id an EmptyModule. In
    // each branch the delegate is queried before the module null check, and a null value from the
    // delegate fails with the @Provides message.
    switch (caseId) {
      case 0:
        {
          PlaceholderModule module = (PlaceholderModule) this.module;
          SettingsStore store = (SettingsStore) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
          return store;
        }
      case 1:
        {
          CoreModule module = (CoreModule) this.module;
          EventBus eventBus = (EventBus) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
          return eventBus;
        }
      default:
        {
          EmptyModule module = (EmptyModule) this.module;
          WebListener webListener = (WebListener) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(webListener, "Cannot return null from a non-@Nullable @Provides method");
          return webListener;
        }
    }
  }
}
