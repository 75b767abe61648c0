// Stand-in for the analytics service (Firebase/Google Analytics): records each call.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class RecordingAnalytics implements AnalyticsTracker {
    /** Every screen view and event, as "screen:name" or "category:action". */
    public final List<String> calls = new ArrayList<>();

    @Override
    public void track(String screenName) {
        calls.add("screen:" + screenName);
    }

    @Override
    public void logEvent(String category, String action) {
        calls.add(category + ":" + action);
    }
}
