/*
 * Returns fixed configuration values chosen by kind, usually after checking that the source has
 * the expected module type and is non-null. Kind 0 gives a name string, 1 an AdConfig, 3 the
 * TIC_TAC_TOE rule constant, 2 and 4 a new ValueProvider, and any other kind TWO_PLAYER. Kinds 2
 * and 4 differ only in which module type createValueProvider expects.
 */
package app.di;

import javax.inject.Provider;

import app.ads.AdConfig;
import app.locale.LocaleModule;
import modes.GameMode;
import values.ValueProvider;
import com.popoko.serializable.settings.GomokuRuleConfig;
import injection.EmptyModule;
import injection.InjectionModule;

import java.util.Objects;

public final class GameProvider implements Provider {
  public final int kind;
  public final Object source;

  public GameProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    // Kinds 2 and 4 both return a new empty value provider through createValueProvider. Kind 0 returns a
    // fixed string, 1 the ad config, 3 the tic-tac-toe rules, and any other kind the two-player
    // mode.
    switch (this.kind) {
    case 1:
      Objects.requireNonNull((LocaleModule)this.source);
      return new AdConfig("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", 4);
    case 0:
      Objects.requireNonNull((ContextModule)this.source);
      return "Acme Games";
    // Java matches cases by value, so this branch handles only kinds outside 0 to 4 despite its
    // place in the switch.
    default:
      Objects.requireNonNull((EmptyModule)this.source);
      return GameMode.TWO_PLAYER;
    case 4:
      return createValueProvider();
    case 3:
      Objects.requireNonNull((ProviderModuleBase)this.source);
      GomokuRuleConfig rules = GomokuRuleConfig.TIC_TAC_TOE;
      Objects.requireNonNull(rules, "Cannot return null from a non-@Nullable @Provides method");
      return rules;
    case 2:
      return createValueProvider();
    }
  }

  /**
   * Kind 2 expects a PlatformModule source; every other kind, including 4, expects an
   * InjectionModule, so calling this on a GameProvider of another kind fails with
   * ClassCastException unless its source is an InjectionModule.
   */
  public ValueProvider createValueProvider() {
    switch (this.kind) {
      case 2:
        Objects.requireNonNull((PlatformModule)this.source);
        return new ValueProvider<>();
      default:
        Objects.requireNonNull((InjectionModule)this.source);
        return new ValueProvider<>();
    }
  }

}
