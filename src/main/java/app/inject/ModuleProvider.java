/*
 * Dispatches on caseId to produce one of four objects from the wrapped provider: a log config set
 * to WARN, a Locale picked from a fixed language list, a ServiceBundle or a GameCoins instance.
 * The last three results go through a null check before being returned. The module field is stored
 * but not read here.
 */
package app.inject;

import app.screens.GameCoins;
import com.google.common.collect.ImmutableSet;
import language.LanguageSource;
import logging.LogLevel;
import logging.LogSettings;
import app.base.ServiceBundle;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

/**
 * Provides one of several module bindings, chosen by the case id.
 */
public final class ModuleProvider implements Provider {
    public final int caseId;
    public final Object module;
    public final Provider provider;

    public ModuleProvider(Object module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Any caseId other than 0, 1 or 2, including negative values, falls through to the
        // GameCoins branch.
        switch (caseId) {
            case 0: {
                LogSettings loggerConfig = (LogSettings) provider.get();
                // Changes the provided object in place, so anyone else holding that same instance
                // also sees the WARN level.
                loggerConfig.level = LogLevel.WARN;
                return loggerConfig;
            }
            case 1: {
                LanguageSource languageSource = (LanguageSource) provider.get();
                // ImmutableSet.of with six leading elements and a varargs array builds one set of
                // all twenty language codes; lookup uses equals, so matching is exact and
                // case-sensitive.
                Set<String> supportedLanguages = ImmutableSet.of("es", "ru", "it", "fr", "nl", "vi",
                        new String[]{"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk",
                        "km"});
                // Falls back to English for languages without a translation
                Locale locale = Locale.ENGLISH;
                String language = languageSource.languageCode();
                // Example: a code of fr builds new Locale with fr, while fr-FR or FR are not in
                // the set, so English is kept.
                if (supportedLanguages.contains(language)) {
                    locale = new Locale(language);
                }
                // locale is either Locale.ENGLISH or a newly built Locale at this point, so this
                // check never throws.
                Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
                return locale;
            }
            case 2: {
                ServiceBundle serviceBundle = (ServiceBundle) provider.get();
                Objects.requireNonNull(serviceBundle, "Cannot return null from a non-@Nullable @Provides method");
                return serviceBundle;
            }
            default: {
                GameCoins gameCoins = (GameCoins) provider.get();
                Objects.requireNonNull(gameCoins, "Cannot return null from a non-@Nullable @Provides method");
                return gameCoins;
            }
        }
    }
}
