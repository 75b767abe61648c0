/*
 * Thin wrapper that passes a screen name straight to the tracker's track method, one call per
 * trackScreen.
 */
package app.boardscreen;

import analytics.AnalyticsTracker;

/**
 * Counts the views of the board screen's screens in the app's analytics.
 */
public class ScreenAnalytics {
    public final AnalyticsTracker tracker;

    public ScreenAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackScreen(String screen) {
        tracker.track(screen);
    }
}
