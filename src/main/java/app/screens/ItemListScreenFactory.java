/*
 * Builds an item list screen from the host's Dialogs and a size, per call.
 */
package app.screens;

import dialogs.Dialogs;
import mb.ScreenSize;

/**
 * Creates an ItemListScreen sized to the given ScreenSize.
 */
public interface ItemListScreenFactory {

	ItemListScreen create(Dialogs dialogs, ScreenSize size);
}
