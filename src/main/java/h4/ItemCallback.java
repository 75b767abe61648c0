/*
 * Finds the button's row from its index in the screen's button list and sets its text from the
 * item at the same index in items, so buttons and items must stay in matching order.
 */
package h4;

import app.screens.ItemListScreen;
import values.ValueProvider;
import widgets.Widget;

/**
 * Case 10, an item row's button: sets the button's caption from its item (owned or not). Does
 * nothing while the holder is still empty (while the button is being built).
 */
public final class ItemCallback implements Runnable {
    public final Object target;
    public final ValueProvider<Widget> button;

    public ItemCallback(Object target, ValueProvider<Widget> button, int caseId) {
        this.target = target;
        this.button = button;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        ItemListScreen screen = (ItemListScreen) target;
        int row = screen.buttons.indexOf(button.get());
        // A button not in the list gives -1 and is left unchanged.
        if (row >= 0) {
            button.get().setText(screen.labelFor((app.screens.ChoiceItem) screen.items.get(row)));
        }
    }
}
