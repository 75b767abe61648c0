/*
 * Filters the promoted apps by platform.
 */
package promotion;

import java.util.ArrayList;
import java.util.List;

import platform.FeatureFlags;

/**
 * The apps promoted in the Store menu.
 */
public final class PromotedApps {
    public final List<PromotedApp> apps;

    public PromotedApps(List<PromotedApp> apps) {
        this.apps = apps;
    }

    /**
     * Returns a new list of the apps whose platform matches by identity, in their original order.
     * It is empty when none match, for example IOS when only GOOGLE entries exist.
     */
    public List<PromotedApp> appsFor(FeatureFlags platform) {
        List<PromotedApp> result = new ArrayList<>();
        for (PromotedApp app : apps) {
            if (app.platform == platform) {
                result.add(app);
            }
        }
        return result;
    }
}
