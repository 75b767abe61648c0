package app.di;

/**
 * Module whose providers in app.di only null-check it; holds no state.
 */
public class SessionModule {
}
