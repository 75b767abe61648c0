/*
 * Two unrelated providers share this class, told apart by kind. Kind 0 reads feature flags and
 * three store services and returns the service that matches the flag's ordinal. Kind 1 hands its
 * five providers, unread, to a new BoardFactory on every get(). The module field is typed Object
 * because it holds the PlatformModule for kind 0 and the fifth provider for kind 1, so the cast in
 * get() must match kind.
 */
package app.di;

import javax.inject.Provider;

import platform.FeatureFlags;
import app.platform.FallbackStoreService;
import app.platform.PrimaryStoreService;
import app.platform.SecondaryStoreService;
import app.screens.BoardFactory;

import java.util.Objects;

/**
 * Each constructor fixes kind. The first chooses a store service; the second builds a board
 * factory and keeps its fifth provider in the module field.
 */
public final class StoreServiceProvider implements Provider {

    public final int kind;
    public final Object module;
    public final Provider source1;
    public final Provider source2;
    public final Provider source3;
    public final Provider source4;

    public StoreServiceProvider(PlatformModule platformModule, Provider source1, Provider source2, Provider source3, Provider source4) {
        this.kind = 0;
        this.module = platformModule;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
    }

    /**
     * Sets kind 1 and stores source5 in module, so get() never casts it to PlatformModule.
     */
    public StoreServiceProvider(Provider source1, Provider source2, Provider source3, Provider source4, Provider source5) {
        this.kind = 1;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.module = source5;
    }

    @Override
    public Object get() {
        Object obj;
        if (this.kind == 1) {
            // The five providers are passed on without being queried here.
            return new BoardFactory(this.source1, this.source2, this.source3, this.source4, (Provider) this.module);
        }
        // Kind is 0 here because the constructors set only 0 or 1.
        PlatformModule platformModule = (PlatformModule) this.module;
        // All four providers are queried before choosing, so every store service is created and
        // any failure propagates, even for services not picked.
        FeatureFlags featureFlags = (FeatureFlags) this.source1.get();
        PrimaryStoreService primaryStoreService = (PrimaryStoreService) this.source2.get();
        SecondaryStoreService secondaryStoreService = (SecondaryStoreService) this.source3.get();
        FallbackStoreService fallbackStoreService = (FallbackStoreService) this.source4.get();
        Objects.requireNonNull(platformModule);
        // Picks the store service that matches the configured store.
        int ordinal = featureFlags.ordinal();
        // Selection depends on the declaration order of the flag constants, so reordering them
        // changes which service is picked. Ordinals 0 and 1 share the primary service.
        if (ordinal == 0 || ordinal == 1) {
            obj = primaryStoreService;
        } else if (ordinal != 2) {
            // Any ordinal above 2 gets the fallback, e.g. a fourth constant (ordinal 3) or any
            // constant added after it.
            obj = fallbackStoreService;
        } else {
            obj = secondaryStoreService;
        }
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
