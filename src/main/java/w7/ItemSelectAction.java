/*
 * A Runnable behind an item row's button. It treats target as an ItemListScreen and asks the
 * wallet to buy the item by name and id. On success it selects the item and refreshes the labels.
 * When the purchase fails, nothing is selected and only the not-enough-coins dialog appears.
 */
package w7;

import app.screens.ChoiceItem;
import app.screens.ItemListScreen;
import values.ValueProvider;
import widgets.Widget;

/**
 * Case 2, an item row's button: an owned item, or one the wallet can pay (its id is its price in
 * coins), is bought and selected; otherwise the wallet shows the not-enough-coins dialog.
 */
public final class ItemSelectAction implements Runnable {
    public final Object target;
    public final ChoiceItem item;

    public ItemSelectAction(Object target, ValueProvider<Widget> button, ChoiceItem item, int caseId) {
        this.target = target;
        this.item = item;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        ItemListScreen screen = (ItemListScreen) target;
        if (screen.wallet.tryBuy(item.getName(), item.getId())) {
            // The labels are refreshed after onSelect, so the captions show both the purchase and
            // the new selection.
            screen.onSelect(item);
            screen.refreshLabels();
        } else {
            screen.wallet.showNotEnoughCoins();
        }
    }
}
