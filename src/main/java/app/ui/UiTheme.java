package app.ui;

/**
 * The platform's UI theme; bound by ListenerBindingProvider case 0.
 */
public class UiTheme {
}
