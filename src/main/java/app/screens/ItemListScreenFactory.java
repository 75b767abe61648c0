package app.screens;

import dialogs.Dialogs;
import mb.MessageProvider;

/**
 * Creates an ItemListScreen sized to the given MessageProvider.
 */
public interface ItemListScreenFactory {

	ItemListScreen create(Dialogs dialogs, MessageProvider size);
}
