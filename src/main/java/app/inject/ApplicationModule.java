package app.inject;

/**
 * Module of application-wide bindings (thread pools, value creators); holds no state.
 */
public class ApplicationModule {
}
