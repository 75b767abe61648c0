package app.di;

import android.app.Activity;

/**
 * Module whose providers in app.di only null-check it; holds no state of its own. SessionProvider
 * hands it to MarginProvider as the activity module (on Android it carries the activity).
 */
public class SessionModule extends ActivityModule {
    public SessionModule() {
    }

    public SessionModule(Activity activity) {
        super(activity);
    }
}
