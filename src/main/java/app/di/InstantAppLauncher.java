/*
 * Implements AdManager.show() by asking r6.InstantApps to display an install prompt for the held
 * activity, using an ACTION_VIEW intent.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;

import integration.AdManager;

public final class InstantAppLauncher implements AdManager {
    public final Activity activity;

    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void show() {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            r6.InstantApps.showInstallPrompt(activity, intent, 8989, "instantApp");
        } catch (RuntimeException err) {
            err.getMessage();
        }
    }
}
