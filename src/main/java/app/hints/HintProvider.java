package app.hints;

/**
 * Supplies move hints; bound by CoreBindingProvider's default case.
 */
public class HintProvider {
}
