/*
 * Dialog click listener that hands its stored action to the dispatcher's executor on every click,
 * whatever button index is reported.
 */
package app.di;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final UiDispatcher dispatcher;

  public final Runnable action;

  public ConfirmClickListener(UiDispatcher dispatcher, Runnable action) {
    this.dispatcher = dispatcher;
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The action is submitted to the executor rather than run inline in the click callback.
    dispatcher.executor.execute(action);
  }
}
