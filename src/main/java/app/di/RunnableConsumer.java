/*
 * Single-method callback that receives a Runnable; PremiumController stores one as rewardedAds.
 */
package app.di;

public interface RunnableConsumer {
    void accept(Runnable runnable);
}
