/*
 * A Runnable that picks a UI action for a ShareService by caseId. The only action, case 2, builds
 * a confirmation dialog on the service's activity. The OK button hands the app name, the text and
 * onDone to a ShareDialogListener. Cancel has no listener and only closes the dialog. An unknown
 * caseId throws when the task runs, not when it is constructed.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.popoko.tictactoe.R;

import app.di.ShareDialogListener;
import app.di.ShareService;

/**
 * ShareService's UI-thread tasks; case 2 shows the text to share, titled with the app name, whose
 * OK button opens the share chooser.
 */
public final class UiTask implements Runnable {
    public final ShareService service;
    public final String text;
    public final Runnable onDone;
    public final int caseId;

    public UiTask(ShareService service, String text, Runnable onDone, int caseId) {
        this.service = service;
        this.text = text;
        this.onDone = onDone;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // caseId is checked only here, so a bad id fails on whatever thread runs the task.
        switch (caseId) {
            case 2: {
                Activity activity = service.activity;
                String appName = activity.getString(R.string.app_name);
                // Cancel gets a null listener, so onDone can only be reached through OK.
                new AlertDialog.Builder(activity)
                        .setTitle(appName)
                        .setMessage(text)
                        .setPositiveButton(android.R.string.ok,
                                new ShareDialogListener(service, appName, text, onDone))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
