package app.layout;

/**
 * Works out the screen layout; bound by ViewBindingProvider's default case.
 */
public class LayoutCalculator {
}
