package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import platform.FeatureFlags;
import services.PushService;

/**
 * The activity field is not set by the constructor and stays null until assigned.
 */
public class ExitHandler implements ExitCallback {
    public Activity activity;
    public final FeatureFlags flags;
    public final PushService exitGuard;

    public ExitHandler(FeatureFlags flags, PushService exitGuard) {
        this.flags = flags;
        this.exitGuard = exitGuard;
    }

    @Override
    public void exitApp() {
        if (activity == null || flags != FeatureFlags.GOOGLE) {
            Gdx.app.exit();
        }
        // Gdx.app.exit() is reached on every path through this method.
        if (exitGuard.isEnabled()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }

    /**
     * Resuming needs no work here.
     */
    @Override
    public void onResume() {
    }
}
