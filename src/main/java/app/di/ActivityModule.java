/*
 * Carries an optional Android activity; the no-argument constructor passes null.
 */
package app.di;

import android.app.Activity;

/**
 * Module whose providers in app.di only null-check it; on Android it holds the activity (its
 * resources give MarginProvider the screen density).
 */
public class ActivityModule {
    /** The Android activity; null on the desktop start. */
    public final Activity activity;

    public ActivityModule() {
        this(null);
    }

    /**
     * The activity may be null, and nothing here checks it.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
