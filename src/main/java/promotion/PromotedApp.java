/*
 * Immutable record of a promoted app; PromotedApps filters on platform, and MenuBuilder opens
 * storeUrl when the app's item is clicked.
 */
package promotion;

import platform.FeatureFlags;

/**
 * Another app of the maker shown in the Store menu: its name, the platform whose store sells it,
 * and its store page.
 */
public final class PromotedApp {
    public final String name;
    public final FeatureFlags platform;
    public final String storeUrl;

    public PromotedApp(String name, FeatureFlags platform, String storeUrl) {
        this.name = name;
        this.platform = platform;
        this.storeUrl = storeUrl;
    }
}
