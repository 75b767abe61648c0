package app.screens;

import app.dialogs.Dialogs;
import app.layout.MessageProvider;

/**
 * Creates a ChooserScreen sized to the given MessageProvider.
 */
public interface ScreenFactory2 {

	ChooserScreen create(Dialogs dialogs, MessageProvider size);
}
