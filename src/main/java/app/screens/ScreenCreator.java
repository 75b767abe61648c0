package app.screens;

/**
 * Creates a screen on the host's Dialogs in the given size (as ScreenFactory3).
 */
public interface ScreenCreator extends ScreenFactory3 {
}
