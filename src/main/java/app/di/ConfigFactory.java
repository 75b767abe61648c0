/*
 * Builds configuration objects from two or three upstream providers, with the kind choosing the
 * product: 2 a ScoreBoard, 1 a GomokuDimensionConfig, 0 an ad unit that is also stored into a
 * ValueProvider, and any other kind a BoardLabels for the "board_common" bundle. Upstream
 * providers are called again on every get(), so each call sees their current values.
 */
package app.di;

import javax.inject.Provider;

import app.ads.AdUnit;
import app.labels.BoardLabels;
import app.labels.LabelSource;
import app.scores.ScoreBoard;
import app.scores.ScoreCalculator;
import values.ValueProvider;
import app.rules.RuleSet;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.tile.Dimension;
import injection.InjectionModule;

import java.util.Locale;
import java.util.Objects;

public final class ConfigFactory implements Provider {
  public final int kind;
  public final Provider first;
  public final Provider second;
  public final Object source;

  /**
   * For kind 0 the source is cast to ContextModule, for 1 to BoardModule and for other non-2 kinds
   * to InjectionModule, and is only null-checked.
   */
  public ConfigFactory(Object source, Provider provider0, Provider provider1, int kind) {
    this.kind = kind;
    this.source = source;
    this.first = provider0;
    this.second = provider1;
  }

  /**
   * Fixes kind 2 and keeps the third provider in source, where case 2 casts it back to Provider to
   * fetch the score values.
   */
  public ConfigFactory(Provider provider0, Provider provider1, Provider provider2) {
    this.kind = 2;
    this.first = provider0;
    this.second = provider1;
    this.source = provider2;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 2:
        RuleSet ruleSet = (RuleSet)this.first.get();
        ScoreCalculator calculator = (ScoreCalculator)this.second.get();
        ValueProvider scores = (ValueProvider)((Provider)this.source).get();
        return new ScoreBoard(ruleSet, calculator, scores);
      case 1:
        BoardModule boardModule = (BoardModule)this.source;
        Dimension dimension = (Dimension)this.first.get();
        GomokuRuleConfig rules = (GomokuRuleConfig)this.second.get();
        Objects.requireNonNull(boardModule);
        return new GomokuDimensionConfig(dimension, rules);
      case 0:
        ContextModule contextModule = (ContextModule)this.source;
        AdUnit adUnit = (AdUnit)this.first.get();
        ValueProvider adUnits = (ValueProvider)this.second.get();
        Objects.requireNonNull(contextModule);
        // Every kind-0 call stores the ad unit into the ValueProvider before returning it, so that
        // provider holds the unit from the latest call.
        adUnits.set(adUnit);
        Objects.requireNonNull(adUnit, "Cannot return null from a non-@Nullable @Provides method");
        return adUnit;
      default:
        InjectionModule injectionModule = (InjectionModule)this.source;
        LabelSource labelSource = (LabelSource)this.first.get();
        Locale locale = (Locale)this.second.get();
        Objects.requireNonNull(injectionModule);
        // A one-name list, wrapped in BundleNames and handed to BoardLabels together with the
        // label source and locale.
        com.google.common.collect.ImmutableList<String> bundleNames = com.google.common.collect.ImmutableList.of("board_common");
        x0.BundleNames bundleSupplier = new x0.BundleNames(bundleNames);
        return new BoardLabels(bundleSupplier, labelSource, locale);
    }
  }

}
