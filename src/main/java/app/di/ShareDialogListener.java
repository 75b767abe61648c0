/*
 * Dialog click handler that opens the system share chooser for a plain-text subject and body,
 * after first queuing a ServiceTask on the share service's executor.
 */
package app.di;

import android.content.DialogInterface;
import android.content.Intent;

import services.ServiceTask;

public final class ShareDialogListener implements DialogInterface.OnClickListener {
    public final ShareService service;
    public final String subject;
    public final String text;
    public final Runnable onDone;

    public ShareDialogListener(ShareService service, String subject, String text, Runnable onDone) {
        this.service = service;
        this.subject = subject;
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShareService service = this.service;
        String subject = this.subject;
        String text = this.text;
        Runnable onDone = this.onDone;
        // The task is queued before the intent is built, so it is submitted even when starting the
        // chooser fails.
        service.executor.execute(new ServiceTask(service, 1));
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            service.activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            // onDone is optional and runs only after startActivity returns without throwing; a
            // RuntimeException skips it and is caught here.
            if (onDone != null) onDone.run();
        } catch (RuntimeException err) {
            err.getMessage();
        }
    }
}
