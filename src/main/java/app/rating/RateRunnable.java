package app.rating;

import app.dialogs.Options;

/**
 * Case 1: the rate-this-app prompt.
 */
public final class RateRunnable implements Runnable {
    public final Options prompt;

    public RateRunnable(Options prompt, int caseId) {
        this.prompt = prompt;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
