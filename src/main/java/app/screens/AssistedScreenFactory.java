/*
 * Builds a screen from the host's Dialogs and the screen size, the two values supplied per call.
 */
package app.screens;

import dialogs.Dialogs;
import mb.ScreenSize;

/**
 * Takes only the arguments that are not injected. All other dependencies come from the factory
 * itself.
 */
public interface AssistedScreenFactory {
  Screen create(Dialogs gameState, ScreenSize layout);
}
