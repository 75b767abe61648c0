/*
 * Dialog click listener that ignores which button or item was pressed. It always submits the
 * action of the group's third item (index 2) to the dispatcher's executor.
 */
package app.di;

import android.content.DialogInterface;

import app.ui.MenuGroup;

public final class ChoiceTwoClickListener implements DialogInterface.OnClickListener {
  public final UiDispatcher dispatcher;

  public final MenuGroup options;

  public ChoiceTwoClickListener(UiDispatcher dispatcher, final MenuGroup options) {
    this.dispatcher = dispatcher;
    this.options = options;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // Throws IndexOutOfBoundsException if the group has fewer than three items. The action runs on
    // the executor, not inside the click callback.
    dispatcher.executor.execute(options.items.get(2).action);
  }
}
