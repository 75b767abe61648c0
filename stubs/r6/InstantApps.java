// Stand-in for Google Play Instant's install prompt (InstantApps.showInstallPrompt): records the
// prompt instead of showing the store's install page.
package r6;

import android.app.Activity;
import android.content.Intent;

public final class InstantApps {
    /** The last prompt asked for; null until one is. */
    public static Activity activity;
    public static Intent postInstallIntent;
    public static int requestCode;
    public static String referrer;

    private InstantApps() {
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        InstantApps.activity = activity;
        InstantApps.postInstallIntent = postInstallIntent;
        InstantApps.requestCode = requestCode;
        InstantApps.referrer = referrer;
    }
}
