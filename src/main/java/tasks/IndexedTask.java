/*
 * Runs one of two tasks chosen by case id, casting target to the type that case needs. A wrong
 * target type throws ClassCastException and an unknown id throws IllegalStateException.
 */
package tasks;

import app.ui.RatingDialog;
import events.Event;

/**
 * Tasks by case: 2 shows the promotion (ModelProvider); 12 tells the game's listeners that the
 * promoted app's store page was opened.
 */
public final class IndexedTask implements Runnable {
    public final Object target;
    public final int caseId;

    public IndexedTask(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            // Target must be a promotion.PromotionContext.
            case 2:
                ((promotion.PromotionContext) target).show();
                break;
            // Target must be a RatingDialog; the event goes to the analytics bus reached through
            // its params and dependencies.
            case 12:
                ((RatingDialog) target).params.dependencies.analytics.post(new Event("promotion"));
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
