/*
 * Points the wallet at the high-score preferences and loads its balance from 'coin_balance',
 * passing 0 as the default.
 */
package l9;

import app.screens.GameCoins;

/**
 * Case 7: loads the wallet's preferences and the balance kept under "coin_balance".
 */
public final class GameCoinsHandler implements Runnable {
    public final Object target;

    public GameCoinsHandler(Object target, int caseId) {
        this.target = target;
    }

    @Override
    public void run() {
        GameCoins coins = (GameCoins) target;
        // This must run before the read below, which goes through prefs.
        coins.prefs = coins.highScores.preferences;
        coins.coins = coins.prefs.getInteger("coin_balance", 0);
    }
}
