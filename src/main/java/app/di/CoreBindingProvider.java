/*
 * Routes values from a source provider to platform-level bindings selected by kind, with the held
 * PlatformModule as context in every branch. Kinds 0, 1 and 3 and the default return the fetched
 * PlatformServices, PlatformBridge, AnalyticsTracker or HintProvider unchanged after a null check.
 * Kind 2 instead wraps the HandlerSource in an IndexedAction with index 4 inside a new
 * ListenerHandler.
 */
package app.di;

import javax.inject.Provider;

import app.actions.IndexedAction;
import analytics.AnalyticsTracker;
import app.handlers.HandlerSource;
import app.handlers.ListenerHandler;
import app.hints.HintProvider;
import app.platform.PlatformServices;

import java.util.Objects;

public final class CoreBindingProvider implements Provider {

    /**
     * Values 0 to 3 pick fixed branches; every other value, negatives included, returns the
     * HintProvider.
     */
    public final int kind;
    public final PlatformModule holder;
    public final Provider source;

    public CoreBindingProvider(PlatformModule platformModule, Provider source, int kind) {
        this.kind = kind;
        this.holder = platformModule;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                PlatformModule platformModule = this.holder;
                // The source runs before the module check in each branch, so a null module still
                // triggers one source call.
                PlatformServices platformServices = (PlatformServices) this.source.get();
                Objects.requireNonNull(platformModule);
                obj = platformServices;
                break;
            case 1:
                PlatformModule platformModule1 = this.holder;
                PlatformBridge platformBridge = (PlatformBridge) this.source.get();
                Objects.requireNonNull(platformModule1);
                obj = platformBridge;
                break;
            case 2:
                PlatformModule platformModule2 = this.holder;
                HandlerSource handlerSource = (HandlerSource) this.source.get();
                Objects.requireNonNull(platformModule2);
                // Returns early, so it skips the shared null check below and builds a new listener
                // on each call.
                return new ListenerHandler(new IndexedAction(handlerSource, 4));
            case 3:
                PlatformModule platformModule3 = this.holder;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.source.get();
                Objects.requireNonNull(platformModule3);
                obj = analyticsTracker;
                break;
            default:
                PlatformModule platformModule4 = this.holder;
                HintProvider hintProvider = (HintProvider) this.source.get();
                Objects.requireNonNull(platformModule4);
                obj = hintProvider;
                break;
        }
        // Null results from the pass-through kinds fail here with this message instead of being
        // bound.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
