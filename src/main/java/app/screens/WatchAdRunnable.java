/*
 * A Runnable capturing a GameCoins owner and an amount.
 */
package app.screens;

/**
 * The reward of a watched ad: grants the coins on the wallet's executor.
 */
public final class WatchAdRunnable implements Runnable {
    public final GameCoins owner;
    public final int amount;

    public WatchAdRunnable(GameCoins owner, int amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void run() {
        // Forwards the amount and nothing else; each run calls grantCoinsAsync again.
        owner.grantCoinsAsync(amount);
    }
}
