package app.rating;

import app.dialogs.Options;

/**
 * Case 1: the rate-this-app prompt.
 */
public final class RateRunnable implements Runnable {
    public final Options prompt;
    public final int caseId;

    public RateRunnable(Options prompt, int caseId) {
        this.prompt = prompt;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
