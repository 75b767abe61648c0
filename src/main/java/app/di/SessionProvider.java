/*
 * Builds a new MarginProvider on every get from the session module, the log settings and the
 * billing client. Both values are fetched from their providers at call time, not cached.
 */
package app.di;

import java.util.Objects;

import billing.BillingClient;
import logging.LogSettings;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
  public final SessionModule module;

  public final Provider<BillingClient> billingProvider;

  public final Provider<LogSettings> logSettingsProvider;

  public SessionProvider(SessionModule module, Provider<BillingClient> billingProvider,
      Provider<LogSettings> logSettingsProvider) {
    this.module = module;
    this.billingProvider = billingProvider;
    this.logSettingsProvider = logSettingsProvider;
  }

  @Override
  public Object get() {
    // Both providers are called before the module null check, so they run even when that check
    // then throws.
    BillingClient billingClient = billingProvider.get();
    LogSettings logSettings = logSettingsProvider.get();
    Objects.requireNonNull(module);
    // Neither fetched value is null-checked here. They are passed to MarginProvider as returned.
    return new MarginProvider(module, logSettings, billingClient);
  }
}
