package app.screens;

import dialogs.Dialogs;
import mb.ScreenSize;

/**
 * Creates a ChooserScreen sized to the given ScreenSize.
 */
public interface ScreenFactory2 {

	ItemListScreen create(Dialogs dialogs, ScreenSize size);
}
