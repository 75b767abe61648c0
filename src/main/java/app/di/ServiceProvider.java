/*
 * Supplies service identifiers and objects by kind: three achievement ids (3), the shared AppInfo
 * descriptor (2), the "premium" product id (1), a new empty ValueProvider (0), and for any other
 * kind a new cached thread pool. The source is only cast and null-checked.
 */
package app.di;

import javax.inject.Provider;

import app.achievements.AchievementIds;
import app.base.AppDescriptor;
import app.billing.ProductIds;
import app.inject.ApplicationModule;
import app.ids.Ids;
import app.locale.LocaleModule;
import app.services.GameServicesModule;
import values.ValueProvider;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Provider {
  public final int kind;
  public final Object source;

  public ServiceProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (this.kind) {
    case 3:
      Objects.requireNonNull((GameServicesModule)this.source);
      return new AchievementIds(Ids.of("PLAY_GAMES_ID_1"), Ids.of("PLAY_GAMES_ID_2"), Ids.of("PLAY_GAMES_ID_3"));
    case 2:
      Objects.requireNonNull((ProviderModuleBase)this.source);
      // Returns the static field as it is now, so a reassigned AppInfo.info is what callers get; a
      // null field fails here.
      AppDescriptor info = AppInfo.info;
      Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
      return info;
    case 1:
      Objects.requireNonNull((LocaleModule)this.source);
      return new ProductIds("premium");
    case 0:
      Objects.requireNonNull((ContextModule)this.source);
      return new ValueProvider<>();
    }
    Objects.requireNonNull((ApplicationModule)this.source);
    // Each call creates a separate pool that adds threads on demand; nothing here keeps or shuts
    // it down.
    ExecutorService executorService = Executors.newCachedThreadPool();
    Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
    return executorService;
  }

}
