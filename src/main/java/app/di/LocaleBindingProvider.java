/*
 * Resolves locale- and text-related bindings by kind, casting the context to the module type that
 * kind expects. Kinds 0 and 1 pass through a FontCache or Translator from the source. Kind 2
 * builds its result from the GameConfig context. The remaining kinds map the source's Locale to a
 * shared text-metrics instance by its language code.
 */
package app.di;

import javax.inject.Provider;

import app.config.GameConfig;
import platform.FeatureFlags;
import app.graphics.FontCache;
import app.modules.DefaultTextMetrics;
import app.modules.JapaneseTextMetrics;
import app.modules.ResourceModule;
import app.modules.WideTextMetrics;
import app.text.Translator;

import java.util.Locale;
import java.util.Objects;

/**
 * The type of the context depends on kind. Kind 2 returns a new label formatter, and kind 3 and up
 * picks text metrics from the locale.
 */
public final class LocaleBindingProvider implements Provider {

    /**
     * Values 0, 1 and 2 pick fixed branches; any other value, negatives included, falls to the
     * locale branch.
     */
    public final int kind;
    public final Provider source;
    public final Object context;

    public LocaleBindingProvider(Object context, Provider source, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                AssetModule assetModule = (AssetModule) this.context;
                // The source is called before the context is checked, so it runs even when the
                // context is null.
                FontCache fontCache = (FontCache) this.source.get();
                Objects.requireNonNull(assetModule);
                obj = fontCache;
                break;
            case 1:
                GameModule gameModule = (GameModule) this.context;
                Translator translator = (Translator) this.source.get();
                Objects.requireNonNull(gameModule);
                obj = translator;
                break;
            case 2:
                GameConfig gameConfig = (GameConfig) this.context;
                FeatureFlags featureFlags = (FeatureFlags) this.source.get();
                Objects.requireNonNull(gameConfig);
                return new NoopLabelFormatter(gameConfig);
            default:
                ResourceModule resourceModule = (ResourceModule) this.context;
                // The source must yield a Locale; a null one throws NullPointerException at
                // getLanguage.
                Locale locale = (Locale) this.source.get();
                Objects.requireNonNull(resourceModule);
                // getLanguage gives the lowercase code without country, so fr_CA and fr_FR both
                // yield WideTextMetrics, ja_JP yields JapaneseTextMetrics and de_DE falls to
                // DefaultTextMetrics.
                String language = locale.getLanguage();
                Objects.requireNonNull(language);
                // "in" is the legacy language code Java uses for Indonesian.
                switch (language) {
                    case "fr":
                        return WideTextMetrics.INSTANCE;
                    case "in":
                        return WideTextMetrics.INSTANCE;
                    case "ja":
                        return JapaneseTextMetrics.INSTANCE;
                    default:
                        return DefaultTextMetrics.INSTANCE;
                }
        }
        // Reached only by kinds 0 and 1, since the other branches return directly.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
