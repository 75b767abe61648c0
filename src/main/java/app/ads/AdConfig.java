/*
 * Built from a banner unit id, an interstitial unit id and a frequency count.
 */
package app.ads;

/**
 * The ad units the app shows and how often an interstitial may show (every n-th chance).
 */
public class AdConfig {
    public AdConfig(String bannerUnitId, String interstitialUnitId, int interstitialFrequency) {
    }
}
