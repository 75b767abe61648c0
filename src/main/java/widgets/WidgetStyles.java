package widgets;

/**
 * The widgets' styles; a dependency of DefaultBoardView.
 */
public class WidgetStyles {
}
