/*
 * Acts as one provider for four ActivityModule bindings, choosing the binding by caseId on each
 * get(). Three branches pass through the object their delegate provider returns, after checking
 * that both the module and that object are non-null. The remaining branch wraps the activity it
 * receives in a new InstantAppLauncher. In every branch the delegate is queried before the module
 * is checked.
 */
package app.di;

import javax.inject.Provider;

import android.app.Activity;

import java.util.Objects;

import integration.KeyValueStore;
import logging.LogSettings;

public final class ActivityProviderFactory implements Provider {

  public final int caseId;

  public final ActivityModule module;

  public final Provider provider;

  public ActivityProviderFactory(ActivityModule module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Ids 0 to 2 have their own branches; any other value, negatives included, falls into the
    // ShareService branch. A delegate that returns the wrong type fails at the cast with
    // ClassCastException.
    switch (caseId) {
      case 0:
        {
          ActivityModule module = this.module;
          LogSettings logConfig = (LogSettings) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(logConfig, "Cannot return null from a non-@Nullable @Provides method");
          return logConfig;
        }
      case 1:
        {
          ActivityModule module = this.module;
          KeyValueStore settingsSource = (KeyValueStore) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(settingsSource, "Cannot return null from a non-@Nullable @Provides method");
          return settingsSource;
        }
      case 2:
        {
          ActivityModule module = this.module;
          Activity activity = (Activity) provider.get();
          Objects.requireNonNull(module);
          return new InstantAppLauncher(activity);
        }
      default:
        {
          ActivityModule module = this.module;
          ShareService shareService = (ShareService) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(shareService, "Cannot return null from a non-@Nullable @Provides method");
          return shareService;
        }
    }
  }
}
