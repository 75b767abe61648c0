package app.screens;

import dialogs.Dialogs;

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
    // Ids 0 and 3, and any id not listed here, go back. Ids 1, 4 and 7 return to the game
    // screen.
    switch (actionId) {
      case 2:
        gameState.showMenu();
        break;
      case 1:
        gameState.showGame();
        break;
      case 0:
        gameState.back();
        break;
      case 3:
        gameState.back();
        break;
      case 4:
        gameState.showGame();
        break;
      case 5:
        gameState.showOnePlayerSettings();
        break;
      case 6:
        gameState.playOnline();
        break;
      case 7:
        gameState.showGame();
        break;
      case 8:
        gameState.showStats();
        break;
      case 11:
        gameState.showAbout();
        break;
      default:
        gameState.back();
        break;
    }
  }

}
