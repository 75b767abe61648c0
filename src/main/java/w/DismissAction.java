/*
 * A Runnable for dismissing the earn-coins offer. It treats target as a GameCoins screen and logs
 * one analytics event. A target of any other type throws ClassCastException.
 */
package w;

import app.screens.GameCoins;

/**
 * Case 8: "Maybe later" on the earn-coins dialog; the dialog closes itself, nothing is earned.
 */
public final class DismissAction implements Runnable {
    public final Object target;

    public DismissAction(Object target, int caseId) {
        this.target = target;
    }

    @Override
    public void run() {
        ((GameCoins) target).analytics.logEvent("ui_events", "earn_coin_later_clicked");
    }
}
