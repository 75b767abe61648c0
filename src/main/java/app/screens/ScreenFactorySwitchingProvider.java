/*
 * switchId is fixed at construction, so one instance always builds the same factory type. Each
 * get() builds a new factory and resolves none of the four providers, leaving every value to be
 * fetched later by that factory.
 */
package app.screens;

import javax.inject.Provider;

/**
 * One Provider choosing between two screen factories by switchId; both take the same four providers in
 * the same order.
 */
public final class ScreenFactorySwitchingProvider implements Provider {
  public final Provider boardProvider;

  public final Provider moveProvider;

  public final Provider timerProvider;

  public final Provider soundProvider;

  /**
   * Final, so the branch get() takes never changes for this instance.
   */
  public final int switchId;

  public ScreenFactorySwitchingProvider(Provider boardProvider, Provider moveProvider,
      Provider timerProvider, Provider soundProvider, int switchId) {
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
      // The providers are forwarded as objects, not values, so nothing is created until the
      // leaderboard factory asks.
      return new LeaderboardScreenFactory(boardProvider, moveProvider, timerProvider, soundProvider);

      // Any id other than 0 builds the tutorial factory.
      default: // app.screens.TutorialScreenFactory
      return new TutorialScreenFactory(boardProvider, moveProvider, timerProvider, soundProvider);
    }
  }
}
