/*
 * A Runnable bound to a GameCoins owner and a coin amount.
 */
package app.screens;

/**
 * Shares the game, then grants the reward (the earn-coins dialog's share button).
 */
public final class ShareRewardAction implements Runnable {
    public final GameCoins owner;
    public final int amount;

    public ShareRewardAction(GameCoins owner, int amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void run() {
        // Logged before sharing starts, so the click is counted whatever the share's outcome.
        owner.analytics.logEvent("ui_events", "earn_coin_share_clicked");
        // This method grants nothing itself; a CoinAward for the same amount goes to the share
        // service, which decides when it runs.
        owner.shareService.share(owner.strings.translate("board_common", "Share with Friends"), "", amount,
                null, null, new CoinAward(owner, amount));
    }
}
