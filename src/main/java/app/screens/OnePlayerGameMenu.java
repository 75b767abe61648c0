/*
 * Configures a one-player game on top of GameMenuBase. applySettings copies a settings object into
 * the difficulty, time and side selectors, and getSettings reads them back into a one-player
 * settings object. The time and side selectors are consulted only when showTimeControls and
 * showSideChoice allow, and both of those depend on isTwoPlayer.
 */
package app.screens;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import config.NetworkClient;
import modes.GameMode;
import app.ui.WidgetFactory;
import dialogs.Dialogs;
import mb.ScreenSize;
import zb.Localizer;

@AutoFactory
public class OnePlayerGameMenu extends GameMenuBase {

  public OnePlayerGameMenu(
      @Provided Localizer strings,
      @Provided WidgetFactory uiFactory,
      @Provided GomokuDimensionConfig dimensionConfig,
      @Provided NetworkClient tier,
      @Provided GameMode mode,
      Dialogs gameState,
      ScreenSize messageProvider) {
    super(
        strings, uiFactory, dimensionConfig, tier,
        mode, gameState,  messageProvider);
  }

  @Override
  public boolean showTimeControls() {
    return !isTwoPlayer();
  }

  @Override
  public String getName() {
    // In ONE_PLAYER mode the menu is named "New Game"; in any other mode it is named "One Player".
    if (mode == GameMode.ONE_PLAYER) {
    return strings.localize("board_common", "New Game");
    }
    return strings.localize("board_common", "One Player");
  }

  @Override
  public void applySettings(TwoPlayerBoardGameSettings settings) {
    final AIDifficulty difficulty = settings.getDifficulty();
    difficultyBox.setSelectedIndex(indexOf(difficulties, difficulty));
    final TimeConstraints timeConstraints = settings.getTimeConstraints();
    // Hidden selectors keep their current index. The remaining options are applied last, by
    // applyOptions.
    if (showTimeControls()) {
      timeBox.setSelectedIndex(indexOf(timeOptions, timeConstraints));
    }
    final GameSide humanSide = settings.getHumanSide();
    if (showSideChoice()) {
      sideBox.setSelectedIndex(indexOf(sides, humanSide));
    }
    applyOptions(settings);
  }

  @Override
  public TwoPlayerBoardGameSettings getSettings() {
    // With the side choice hidden, the human side is GameSide.FIRST; otherwise it is the selected
    // side. The result passes through finishSettings before it is returned.
    return finishSettings(
        TwoPlayerBoardGameSettings.onePlayer(
            !showSideChoice() ? GameSide.FIRST : valueAt(sides, sideBox.getSelectedIndex()),
            valueAt(difficulties, difficultyBox.getSelectedIndex()),
            selectedTimeConstraints()));
  }

  @Override
  public boolean showSideChoice() {
    return !isTwoPlayer();
  }

  @Override
  public String getTitle() {
    return "New 1 Player Game";
  }

  @Override
  public void onShow() {}

  @Override
  public boolean isOnePlayer() {
    return true;
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }
}
