/*
 * Dialog click listener that ignores which button or item was pressed. It always submits the
 * action of the group's first item (index 0) to the dispatcher's executor.
 */
package app.di;

import android.content.DialogInterface;

import app.ui.MenuGroup;

public final class ChoiceZeroClickListener implements DialogInterface.OnClickListener {
  public final UiDispatcher dispatcher;

  public final MenuGroup options;

  public ChoiceZeroClickListener(UiDispatcher dispatcher, MenuGroup options) {
    this.dispatcher = dispatcher;
    this.options = options;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
      // Throws IndexOutOfBoundsException when the group is empty. The action runs on the executor,
      // not inside the click callback.
      dispatcher.executor.execute(options.items.get(0).action);
  }
}
