package app.locale;

/**
 * Module of the locale bindings; holds no state.
 */
public class LocaleModule {
}
