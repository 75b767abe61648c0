/*
 * Builds and shows a yes/no dialog on the dispatcher's activity. Yes passes onConfirm to the
 * dispatcher's executor through a ConfirmClickListener, and no just dismisses. UiDispatcher posts
 * this runnable to the UI thread.
 */
package app.di;

import android.app.Activity;
import android.app.AlertDialog;

public final class AlertRunnable implements Runnable {
  public final UiDispatcher dispatcher;

  public final String title;

  public final String message;

  public final Runnable onConfirm;

  public AlertRunnable(UiDispatcher dispatcher, String title, String message, Runnable onConfirm) {
    this.dispatcher = dispatcher;
    this.title = title;
    this.message = message;
    this.onConfirm = onConfirm;
  }

  @Override
  public final void run() {
    Activity activity = dispatcher.activity;
    // No dialog is shown when there is no activity or it is finishing, and onConfirm then never
    // runs.
    if (activity != null && !activity.isFinishing()) {
      new AlertDialog.Builder(
              dispatcher.activity,
              android.R.style.Theme_DeviceDefault_Dialog)
          .setTitle(title)
          .setMessage(message)
          .setIcon(android.R.drawable.ic_dialog_info)
          .setPositiveButton(
              android.R.string.yes, new ConfirmClickListener(dispatcher, onConfirm))
          .setNegativeButton(android.R.string.no, null)
          .show();
    }
  }
}
