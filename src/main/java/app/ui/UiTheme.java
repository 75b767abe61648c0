package app.ui;

/**
 * The platform's UI theme; bound by PlatformServiceBindingProvider case 0.
 */
public class UiTheme {
}
