/*
 * Supplies a Flag that is true only when the injected provider yields NetworkClient.PAID. Each
 * call draws the status again and returns a new Flag.
 */
package app.screens;

import java.util.Objects;
import app.di.UiModule;
import config.NetworkClient;
import javax.inject.Provider;

public final class PaidStatusProvider implements Provider {
  public final UiModule helper;

  public final Provider<NetworkClient> statusProvider;

  public PaidStatusProvider(UiModule helper, Provider<NetworkClient> statusProvider) {
    this.helper = helper;
    this.statusProvider = statusProvider;
  }

  @Override
  public Object get() {
    NetworkClient status = statusProvider.get();
    // This is only a null check; nothing is read from the module.
    Objects.requireNonNull(helper);
    return new Flag(status == NetworkClient.PAID);
  }
}
