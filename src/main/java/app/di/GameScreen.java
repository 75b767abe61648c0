/*
 * BaseScreen subclass whose constructor accepts a BoardModule but ignores it.
 */
package app.di;

import app.base.BaseScreen;

public class GameScreen extends BaseScreen {

  public GameScreen(BoardModule boardModule) {
  }
}
