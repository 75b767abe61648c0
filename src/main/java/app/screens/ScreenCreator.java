package app.screens;

/**
 * Creates a screen on the host's Dialogs in the given size (as AssistedScreenFactory).
 */
public interface ScreenCreator extends AssistedScreenFactory {
}
