package app.di;

/**
 * Module whose providers in app.di only null-check it; holds no state of its own. SessionProvider
 * hands it to MarginProvider as the activity module.
 */
public class SessionModule extends ActivityModule {
}
