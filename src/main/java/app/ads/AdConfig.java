package app.ads;

/**
 * The ad units the app shows and how often an interstitial may show (every n-th chance).
 */
public class AdConfig {
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final int interstitialFrequency;

    public AdConfig(String bannerUnitId, String interstitialUnitId, int interstitialFrequency) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.interstitialFrequency = interstitialFrequency;
    }
}
