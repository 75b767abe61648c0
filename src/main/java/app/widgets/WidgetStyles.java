package app.widgets;

/**
 * The widgets' styles in the game module; bound by ComponentBindingProvider case 1.
 */
public class WidgetStyles {
}
