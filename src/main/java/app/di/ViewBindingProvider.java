/*
 * Passes values from a source provider through to view bindings by kind, casting the context to
 * the module type each kind expects. Kinds 0 to 2 return the fetched EventBus, OptionsStore or
 * DisplayMetrics unchanged after a null check. Any other kind wraps the LayoutCalculator in a new
 * LayoutBinding.
 */
package app.di;

import javax.inject.Provider;

import events.EventBus;
import app.inject.ApplicationModule;
import app.layout.LayoutCalculator;
import app.metrics.DisplayMetrics;
import app.modules.LayoutBinding;
import app.modules.ScreenModule;
import app.options.OptionsStore;

import java.util.Objects;

public final class ViewBindingProvider implements Provider {

    /**
     * Values 0, 1 and 2 pick fixed branches; every other value, negatives included, builds a
     * LayoutBinding.
     */
    public final int kind;
    public final Provider source;
    /**
     * Its runtime type must match the kind's module type, or the cast in get throws
     * ClassCastException.
     */
    public final Object context;

    public ViewBindingProvider(Object context, Provider source, int kind) {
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
                EventBus eventDispatcher = (EventBus) this.source.get();
                Objects.requireNonNull(assetModule);
                obj = eventDispatcher;
                break;
            case 1:
                GameModule gameModule = (GameModule) this.context;
                OptionsStore optionsStore = (OptionsStore) this.source.get();
                Objects.requireNonNull(gameModule);
                obj = optionsStore;
                break;
            case 2:
                ApplicationModule applicationModule = (ApplicationModule) this.context;
                DisplayMetrics displayMetrics = (DisplayMetrics) this.source.get();
                Objects.requireNonNull(applicationModule);
                obj = displayMetrics;
                break;
            default:
                ScreenModule screenModule = (ScreenModule) this.context;
                LayoutCalculator layoutCalculator = (LayoutCalculator) this.source.get();
                Objects.requireNonNull(screenModule);
                // Returns early, skipping the shared null check, so the calculator is handed to
                // LayoutBinding unchecked.
                return new LayoutBinding(layoutCalculator);
        }
        // Only kinds 0 to 2 reach this check; a null value throws NullPointerException with this
        // message.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
