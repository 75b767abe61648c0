package app.screens;

import ld.Dialogs;

/** Runs the {@link Dialogs} action selected by {@code actionId}. */
public final class MenuAction implements Runnable {
  public final Dialogs gameState;
  public final int actionId;

  public MenuAction(Dialogs gameState, int actionId) {
    this.actionId = actionId;
    this.gameState = gameState;
  }

  @Override
  public final void run() {
    // Ids 0 and 3, and any id not listed here, open the board editor. Ids 1, 4 and 7 open a
    // two-player game.
    switch (actionId) {
      case 2:
        gameState.openNewGame();
        break;
      case 1:
        gameState.openTwoPlayerGame();
        break;
      case 0:
        gameState.openBoardEditor();
        break;
      case 3:
        gameState.openBoardEditor();
        break;
      case 4:
        gameState.openTwoPlayerGame();
        break;
      case 5:
        gameState.openOnePlayerGame();
        break;
      case 6:
        gameState.openSettings();
        break;
      case 7:
        gameState.openTwoPlayerGame();
        break;
      default:
        gameState.openBoardEditor();
        break;
    }
  }

}
