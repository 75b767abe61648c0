/*
 * The calls game code makes to report a screen by its name and an event by its category and
 * action.
 */
package analytics;

/**
 * Records screen views and UI events for the platform's analytics.
 */
public interface AnalyticsTracker {
    void track(String screenName);

    void logEvent(String category, String action);
}
