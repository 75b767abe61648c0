package l9;

import app.screens.GameCoins;

/**
 * Case 7: loads the wallet's preferences and the balance kept under "coin_balance".
 */
public final class GameCoinsHandler implements Runnable {
    public final Object target;
    public final int caseId;

    public GameCoinsHandler(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            default:
                GameCoins coins = (GameCoins) target;
                coins.prefs = coins.preferencesProvider.preferences;
                coins.coins = coins.prefs.getInteger("coin_balance", 0);
                break;
        }
    }
}
