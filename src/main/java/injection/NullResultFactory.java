/*
 * A ScreenFactory whose createScreen returns null whatever dialogs and screen size it gets;
 * callers can share the static instance.
 */
package injection;

import app.screens.ScreenFactory;
import app.screens.SimpleScreen;
import dialogs.Dialogs;
import mb.ScreenSize;

public final class NullResultFactory implements ScreenFactory {
  public static final NullResultFactory instance = new NullResultFactory();

  // This factory never creates a screen.
  @Override
  public final SimpleScreen createScreen(Dialogs dialogs, ScreenSize inbox) {
    return null;
  }
}
