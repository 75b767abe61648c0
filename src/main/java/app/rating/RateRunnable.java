package app.rating;

import dialogs.RatePrompt;

/**
 * Case 1: the rate-this-app prompt.
 */
public final class RateRunnable implements Runnable {
    public final RatePrompt prompt;
    public final int caseId;

    public RateRunnable(RatePrompt prompt, int caseId) {
        this.prompt = prompt;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
