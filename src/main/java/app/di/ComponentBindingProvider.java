/*
 * Passes values from a source provider through to their bindings, choosing by kind both the module
 * type the context must have and the value type the source must yield. Kinds 0 to 3 fetch an
 * AssetLoader, WidgetStyles, DefaultLabeled or ServiceComponent, null-check the module and return
 * the value unchanged. Any other kind wraps a TwoPlayerGameScreenFactory in a new ScreenFactory on
 * each call.
 */
package app.di;

import javax.inject.Provider;

import app.assets.AssetLoader;
import app.components.ServiceComponent;
import app.screens2.DefaultLabeled;
import app.locale.LocaleModule;
import injection.ScreenFactory;
import app.modules.ScreenModule;
import app.screens.TwoPlayerGameScreenFactory;
import app.services.ServicesModule;
import app.widgets.WidgetStyles;

import java.util.Objects;

public final class ComponentBindingProvider implements Provider {

    /**
     * Values 0 to 3 pick pass-through branches; every other value, negatives included, takes the
     * ScreenFactory branch.
     */
    public final int kind;
    public final Provider source;
    /**
     * Its runtime type must match the kind's module type, or the cast in get throws
     * ClassCastException.
     */
    public final Object context;

    public ComponentBindingProvider(Object context, Provider source, int kind) {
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
                // In every branch the source is called before the context is checked, so a null
                // context still costs one source call before NullPointerException.
                AssetLoader assetLoader = (AssetLoader) this.source.get();
                Objects.requireNonNull(assetModule);
                obj = assetLoader;
                break;
            case 1:
                GameModule gameModule = (GameModule) this.context;
                WidgetStyles widgetStyles = (WidgetStyles) this.source.get();
                Objects.requireNonNull(gameModule);
                obj = widgetStyles;
                break;
            case 2:
                LocaleModule localeModule = (LocaleModule) this.context;
                DefaultLabeled defaultLabeled = (DefaultLabeled) this.source.get();
                Objects.requireNonNull(localeModule);
                obj = defaultLabeled;
                break;
            case 3:
                ServicesModule servicesModule = (ServicesModule) this.context;
                ServiceComponent serviceComponent = (ServiceComponent) this.source.get();
                Objects.requireNonNull(servicesModule);
                obj = serviceComponent;
                break;
            default:
                ScreenModule screenModule = (ScreenModule) this.context;
                TwoPlayerGameScreenFactory twoPlayerGameScreenFactory = (TwoPlayerGameScreenFactory) this.source.get();
                Objects.requireNonNull(screenModule);
                // The factory is checked here because this branch returns early and skips the
                // shared null check below.
                Objects.requireNonNull(twoPlayerGameScreenFactory);
                return new ScreenFactory(twoPlayerGameScreenFactory);
        }
        // Shared by kinds 0 to 3: a null value from the source throws NullPointerException
        // carrying this message rather than being bound.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
