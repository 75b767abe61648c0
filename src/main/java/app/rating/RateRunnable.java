/*
 * A Runnable that shows the stored prompt every time it runs, whatever case id it was built with.
 */
package app.rating;

import app.dialogs.Prompt;

/**
 * Case 1: the rate-this-app prompt.
 */
public final class RateRunnable implements Runnable {
    public final Prompt prompt;

    public RateRunnable(Prompt prompt, int caseId) {
        this.prompt = prompt;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
