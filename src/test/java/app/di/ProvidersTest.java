/*
 * Checks two providers: the tutorial slide playlist has three entries that resolve as classpath
 * resources, and the store service supplier is picked per FeatureFlags value.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.platform.FallbackStoreService;
import app.platform.PrimaryStoreService;
import app.platform.SecondaryStoreService;

import org.junit.Test;

import platform.FeatureFlags;

public class ProvidersTest {

    @Test
    public void theTutorialSlidesTheGraphBuildsAreInTheResources() {
        SceneProvider tutorial = (SceneProvider) new SlideProvider(new ProviderModuleBase(), () -> null, 1).get();

        assertEquals(3, tutorial.playlist.size());
        for (Object slide : tutorial.playlist) {
            // The slide path is the failure message, so a missing resource names itself.
            assertNotNull((String) slide, getClass().getClassLoader().getResource((String) slide));
        }
    }

    @Test
    public void theStoreServiceFollowsTheFlavour() {
        PrimaryStoreService primary = new PrimaryStoreService();
        SecondaryStoreService secondary = new SecondaryStoreService();
        FallbackStoreService fallback = new FallbackStoreService();
        // Both Google flavours map to primary, Amazon to secondary, iOS and OSX to fallback;
        // assertSame proves the supplied instance itself is returned.
        Object[][] cases = {{FeatureFlags.GOOGLE, primary}, {FeatureFlags.GOOGLE_INSTANT, primary},
                {FeatureFlags.AMAZON, secondary}, {FeatureFlags.IOS, fallback}, {FeatureFlags.OSX, fallback}};
        for (Object[] c : cases) {
            assertSame(c[0].toString(), c[1], new StoreServiceProvider(new PlatformModule(), () -> c[0], () -> primary,
                    () -> secondary, () -> fallback).get());
        }
    }
}
