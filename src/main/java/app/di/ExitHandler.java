/*
 * Implements ExitCallback by ending the libGDX application through Gdx.app.exit(); resuming does
 * nothing.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import platform.FeatureFlags;
import services.PushService;

public class ExitHandler implements ExitCallback {
    /**
     * The constructor does not set this field, so it stays null until something outside assigns
     * it.
     */
    public Activity activity;
    public final FeatureFlags flags;
    public final PushService pushService;

    public ExitHandler(FeatureFlags flags, PushService pushService) {
        this.flags = flags;
        this.pushService = pushService;
    }

    @Override
    public void exitApp() {
        // The push service is queried on every call, and the final Gdx.app.exit() call runs
        // regardless of either check.
        if (activity == null || flags != FeatureFlags.GOOGLE) {
            Gdx.app.exit();
        }
        if (pushService.isEnabled()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }

    @Override
    public void onResume() {
    }
}
