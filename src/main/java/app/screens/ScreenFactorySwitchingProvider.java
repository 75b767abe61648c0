package app.screens;

import ye.a_2;

/**
 * One a_2 choosing between two screen factories by switchId; both take the same four providers in
 * the same order.
 */
public final class ScreenFactorySwitchingProvider implements a_2 {
  public final a_2 boardProvider;

  public final a_2 moveProvider;

  public final a_2 timerProvider;

  public final a_2 soundProvider;

  public final int switchId;

  public ScreenFactorySwitchingProvider(a_2 boardProvider, a_2 moveProvider,
      a_2 timerProvider, a_2 soundProvider, int switchId) {
    this.boardProvider = boardProvider;
    this.moveProvider = moveProvider;
    this.timerProvider = timerProvider;
    this.soundProvider = soundProvider;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: // app.screens.LeaderboardScreenFactory
      return new LeaderboardScreenFactory(boardProvider, moveProvider, timerProvider, soundProvider);

      // Any id other than 0 builds the tutorial factory.
      default: // app.screens.TutorialScreenFactory
      return new TutorialScreenFactory(boardProvider, moveProvider, timerProvider, soundProvider);
    }
  }
}
