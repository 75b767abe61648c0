/*
 * One listener class that dispatches on caseId when the rate dialog shows: it either fires the
 * audio callback's onSound or tracks a "Rate Dialog" screen through analytics.
 */
package callbacks;

import analytics.AnalyticsTracker;

/**
 * Callbacks by case: 6 tells the audio callback (AudioProvider's SoundHandler); 13 tracks the
 * rate prompt as a screen when it shows.
 */
public final class IndexedCallback implements w3.RateDialog.ShowListener {
    public final Object target;
    public final int caseId;

    public IndexedCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onShown() {
        // The target must match its case's type, or the cast throws ClassCastException; any other
        // caseId throws IllegalStateException when the dialog shows.
        switch (caseId) {
            case 6:
                ((app.audio.AudioManager.Callback) target).onSound();
                break;
            case 13:
                ((AnalyticsTracker) target).track("Rate Dialog");
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
