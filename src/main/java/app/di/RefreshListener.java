/*
 * Connects the event bus to BoardView: every event arrives here, and only REFRESH_VIEW events call
 * refresh.
 */
package app.di;

import events.Event;
import events.EventListener;
import events.EventType;

import java.util.Objects;

/**
 * Refreshes the board view when a {@link EventType#REFRESH_VIEW} event is posted.
 */
public final class RefreshListener implements EventListener {
  public final BoardView boardView;

  public RefreshListener(BoardView boardView) {
    this.boardView = boardView;
  }

  @Override
  public final void onEvent(Event event) {
    BoardView boardView = this.boardView;
    // A null view throws on any event, including ones that would be ignored.
    Objects.requireNonNull(boardView);
    if (event.getType() == EventType.REFRESH_VIEW) {
      boardView.refresh();
    }

  }
}
