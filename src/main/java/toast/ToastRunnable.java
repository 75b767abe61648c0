/*
 * Runs a UiDispatcher task chosen by case id. Case 5 shows message as a short toast on the
 * dispatcher's activity, and unknown ids throw IllegalStateException. Toast.makeText needs a
 * thread with a Looper, so this task must run on the UI thread.
 */
package toast;

import android.widget.Toast;

import app.di.UiDispatcher;

/**
 * UiDispatcher's UI-thread tasks; case 5 shows the message as a short toast.
 */
public final class ToastRunnable implements Runnable {
    public final UiDispatcher dispatcher;
    public final String message;
    public final int caseId;

    public ToastRunnable(UiDispatcher dispatcher, String message, int caseId) {
        this.dispatcher = dispatcher;
        this.message = message;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 5:
                Toast.makeText(dispatcher.activity, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
