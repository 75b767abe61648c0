/*
 * Builds and shows an Android alert dialog from a MenuGroup on the UI thread. It wires up to three
 * buttons to listeners that take the dispatcher and group to report the chosen item. Only case 3
 * is handled, and any other caseId throws.
 */
package notification;

import android.app.Activity;
import android.app.AlertDialog;

import app.di.ChoiceOneClickListener;
import app.di.ChoiceTwoClickListener;
import app.di.ChoiceZeroClickListener;
import app.di.UiDispatcher;
import app.ui.MenuGroup;

/**
 * UiDispatcher's UI-thread tasks; case 3 shows the group as a notice with one button per item
 * (at most three: positive, negative, neutral).
 */
public final class NotificationRunnable implements Runnable {
    public final UiDispatcher dispatcher;
    public final MenuGroup group;
    public final int caseId;

    public NotificationRunnable(UiDispatcher dispatcher, MenuGroup group, int caseId) {
        this.dispatcher = dispatcher;
        this.group = group;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 3: {
                Activity activity = dispatcher.activity;
                // Skips the dialog when no activity is attached or the activity is closing, since
                // a dialog cannot be shown on a finishing activity.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(group.caption)
                        .setMessage(group.subtitle);
                // Buttons follow item order: item 0 is positive, item 1 negative and item 2
                // neutral, and items past the third get no button. For example, two items give
                // only positive and negative buttons, and an empty group shows title and message
                // alone.
                int count = group.items.size();
                if (count > 0) {
                    builder.setPositiveButton(group.items.get(0).label,
                            new ChoiceZeroClickListener(dispatcher, group));
                }
                if (count > 1) {
                    builder.setNegativeButton(group.items.get(1).label,
                            new ChoiceOneClickListener(dispatcher, group));
                }
                if (count > 2) {
                    builder.setNeutralButton(group.items.get(2).label,
                            new ChoiceTwoClickListener(dispatcher, group));
                }
                // show both creates and displays the dialog in one call.
                builder.show();
                break;
            }
            default:
                // Any other case id is a programming error and is raised at once.
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
