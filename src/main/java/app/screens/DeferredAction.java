/*
 * Runs one deferred step against a MainMenu. An actionId of 0 applies the menu's mode to its game;
 * any other id posts an ActionEvent and then refreshes the game screen.
 */
package app.screens;

import events.ActionEvent;

public final class DeferredAction implements Runnable {
  public final int actionId;

  public final MainMenu target;

  public DeferredAction(MainMenu target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (actionId) {
      case 0: {
        // Mode 1 undoes and mode 2 surrenders; any other mode does nothing.
        int action = target.mode;
        if (action == 1) {
          target.game.undo();
        } else if (action == 2) {
          target.game.surrender();
        }
        return;
      }
      default: {
        target.eventBus.post(new ActionEvent(9));
        target.game.refreshScreen();
        return;
      }
    }
  }
}
