// Stand-in for the rewarded video ads network (AdMob rewarded ads): shows nothing and reports the
// ad watched, so the reward runs at once.
package ads;

import app.di.RunnableConsumer;

public final class RewardedAds implements RunnableConsumer {
    public int watched;

    @Override
    public void accept(Runnable reward) {
        watched++;
        reward.run();
    }
}
