/*
 * Runs one of two small tasks chosen by case id, casting target to the type that case expects. An
 * unknown id throws IllegalStateException when run.
 */
package tasks;

import app.di.PremiumController;
import clock.MatchDriver;

import java.util.Objects;

/**
 * Tasks by case: 4 is the undo offer's "maybe later" (closes the offer, nothing else); 11 starts
 * the match clock.
 */
public final class CallbackTask implements Runnable {
    public final Object target;
    public final int caseId;

    public CallbackTask(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 4:
                // Only checks that target is a non-null PremiumController: a null target throws
                // NullPointerException, another type throws ClassCastException, and nothing else
                // happens.
                Objects.requireNonNull((PremiumController) target);
                break;
            // Target must be a MatchDriver, otherwise the cast throws ClassCastException.
            case 11:
                ((MatchDriver) target).start();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
