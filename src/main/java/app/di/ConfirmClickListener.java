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
  public final void onClick(DialogInterface __, int ___) {
    dispatcher.executor.execute(action);
  }
}
