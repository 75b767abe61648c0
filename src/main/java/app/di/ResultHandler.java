/*
 * Callback whose kind picks what handle() does: 0 only null-checks a BoardView, 1 lays out a
 * palette panel's buttons, and any other kind runs a BoardAnimations step. The ScreenSize argument
 * is not read.
 */
package app.di;

import app.board.BoardAnimations;
import app.callbacks.Callback;
import mb.ScreenSize;
import app.screens2.GameScreen;

import java.util.Objects;

public final class ResultHandler implements Callback {
  public final int kind;
  public final Object target;

  public ResultHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void handle(ScreenSize messageProvider) {
    switch(this.kind) {
    default:
      ((BoardAnimations.Step)this.target).run();
      return;
    case 1:
      ((GameScreen.PalettePanel)this.target).layoutButtons();
      return;
    case 0:
      Objects.requireNonNull((BoardView)this.target);
      return;
    }
  }

}
