// Stand-in for Google Play Instant's install prompt (InstantApps.showInstallPrompt): records the
// prompt instead of showing the store's install page.
package r6;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    /** The last prompt asked for; null until one is. */
    public static Activity activity;
    public static Intent postInstallIntent;
    public static int requestCode;
    public static String referrer;

    private a_2() {
    }

    public static void b(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        a_2.activity = activity;
        a_2.postInstallIntent = postInstallIntent;
        a_2.requestCode = requestCode;
        a_2.referrer = referrer;
    }
}
