/*
 * Platform layers implement share, which takes a text, extra data, credits and two metrics and
 * runs onDone afterwards; isAvailable is true unless an implementation overrides it.
 */
package sharing;

import stats.Metric;

/**
 * Shares a text about the game through the platform; onDone runs once the share was handed over.
 */
public interface ShareService {
    void share(String data, String extraData, long credits, Metric stat, Metric metaData, Runnable onDone);

    /**
     * Whether sharing can be offered on this platform.
     */
    default boolean isAvailable() {
        return true;
    }
}
