/*
 * One Runnable class serves several button callbacks, and caseId decides how the captured object
 * is used. Every id other than 6 treats it as a Widget, so a captured object of the wrong type for
 * its caseId throws ClassCastException when run.
 */
package app.handlers;

import app.screens.CoinWallet;
import widgets.Widget;

/**
 * Case 6 (CoinWallet, the coin wallet): the earn-coins dialog with the balance. Case 5 (the
 * buy button): the player changed, so the button lays itself out again.
 */
public final class ButtonHandler implements Runnable {
    public final Object captured;
    public final int caseId;

    public ButtonHandler(Object captured, int caseId) {
        this.captured = captured;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 6:
                ((CoinWallet) captured).showBalance();
                break;
            default:
                ((Widget) captured).invalidateHierarchy();
                break;
        }
    }
}
