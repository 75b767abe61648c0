/*
 * Passes values from a source provider through to three bindings chosen by kind, with a held
 * module as context. Kinds 0 and 1 expect a PlatformModule and return a ContentLoader or
 * DataStore. Any other kind expects a LocaleModule and returns a PlayerController. Every branch
 * null-checks both the module and the fetched value.
 */
package app.di;

import javax.inject.Provider;

import app.content.ContentLoader;
import app.data.DataStore;
import app.locale.LocaleModule;
import app.players.PlayerController;

import java.util.Objects;

public final class PlayerBindingProvider implements Provider {

    public final int kind;
    /**
     * Its type must match the kind; a LocaleModule under kind 0, for example, fails the cast with
     * ClassCastException.
     */
    public final Object holder;
    public final Provider source;

    public PlayerBindingProvider(Object holder, Provider source, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                PlatformModule platformModule = (PlatformModule) this.holder;
                ContentLoader contentLoader = (ContentLoader) this.source.get();
                Objects.requireNonNull(platformModule);
                obj = contentLoader;
                break;
            case 1:
                PlatformModule platformModule1 = (PlatformModule) this.holder;
                DataStore dataStore = (DataStore) this.source.get();
                Objects.requireNonNull(platformModule1);
                obj = dataStore;
                break;
            default:
                LocaleModule localeModule = (LocaleModule) this.holder;
                PlayerController playerController = (PlayerController) this.source.get();
                Objects.requireNonNull(localeModule);
                obj = playerController;
                break;
        }
        // A null value from the source throws here with this message, so this provider never
        // returns null.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
