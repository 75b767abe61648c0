/*
 * A Runnable that casts target to an ItemListScreen of any item type and calls its refreshLabels.
 * A target of another type throws ClassCastException.
 */
package z3;

import app.screens.ItemListScreen;

/**
 * Case 11: refreshes an item list's balance and row captions.
 */
public final class RefreshAction implements Runnable {
    public final Object target;

    public RefreshAction(Object target, int caseId) {
        this.target = target;
    }

    @Override
    public void run() {
        ((ItemListScreen<?>) target).refreshLabels();
    }
}
