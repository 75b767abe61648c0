/*
 * Builds a SimpleScreen for a given Dialogs host and screen size.
 */
package app.screens;

import dialogs.Dialogs;
import mb.ScreenSize;

public interface ScreenFactory {
  SimpleScreen createScreen(Dialogs gameState, ScreenSize layout);
}
