/*
 * Runs the action behind an offer button. The four-argument constructor serves premium offers and
 * leaves page null. The two-argument one serves the profile store button and leaves premium, offer
 * and flow null, so caseId must match the constructor that was used.
 */
package offers;

import app.di.PostRunnable;
import app.di.PremiumController;
import premium.RewardFlow;

/**
 * Offer button actions; case 3 takes up a premium offer: watch the ad or share, then the reward
 * runs, or buy premium. Case 7 runs the profile's store offer.
 */
public final class OfferAction implements Runnable {
    public final PremiumController premium;
    public final PremiumController.Offer offer;
    public final RewardFlow flow;
    public final int caseId;
    public final app.screens.ProfilePage page;

    public OfferAction(PremiumController premium, PremiumController.Offer offer, RewardFlow flow, int caseId) {
        this.premium = premium;
        this.offer = offer;
        this.flow = flow;
        this.caseId = caseId;
        this.page = null;
    }

    /** Case 7: the profile's store button, without an own storefront. */
    public OfferAction(app.screens.ProfilePage page, int caseId) {
        this.premium = null;
        this.offer = null;
        this.flow = null;
        this.caseId = caseId;
        this.page = page;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 7: {
                // A choice without an action is ignored rather than raising an error.
                Runnable action = page.choice.action;
                if (action != null) {
                    action.run();
                }
                break;
            }
            default:
                if (offer == PremiumController.Offer.WATCH_AD) {
                    // The reward is not run here; it goes to the rewarded-ad consumer wrapped in a
                    // PostRunnable with the controller.
                    premium.rewardedAds.accept(new PostRunnable(premium, flow.reward));
                } else if (offer == PremiumController.Offer.SHARE) {
                    // Sharing passes the translated caption, an empty string, 0 and two nulls,
                    // with the same PostRunnable-wrapped reward last.
                    premium.sharing.share(premium.localizer.translate("board_common", "Share with Friends"), "", 0L,
                            null, null, new PostRunnable(premium, flow.reward));
                } else {
                    // Any other offer, null included, runs the flow itself, which starts the
                    // premium purchase.
                    flow.run();
                }
                break;
        }
    }
}
