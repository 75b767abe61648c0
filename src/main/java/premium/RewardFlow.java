/*
 * Pairs a premium controller with the reward that ad and share offers grant. OfferAction runs that
 * reward through PostRunnable, while running this flow buys premium.
 */
package premium;

import app.di.PremiumController;

/**
 * What an accepted premium offer grants: the reward runs once the ad was watched or the game
 * shared; running the flow itself starts buying premium, which lifts the gate for good.
 */
public final class RewardFlow implements Runnable {
    /** The product ServiceProvider lists for premium. */
    public static final String PREMIUM_PRODUCT = "premium";

    public final PremiumController premium;
    public final Runnable reward;

    public RewardFlow(PremiumController premium, Runnable reward) {
        this.premium = premium;
        this.reward = reward;
    }

    @Override
    public void run() {
        // Purchases the product with id premium; the reward is not run on this path.
        premium.purchaseManager.purchase(PREMIUM_PRODUCT);
    }
}
