package app.options;

/**
 * The game's options; bound by ViewBindingProvider case 1.
 */
public class OptionsStore {
}
