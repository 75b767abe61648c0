/*
 * A new-game form for two players, built on BoardGameScreen with the injected localizer, widgets,
 * board dimensions, tier and mode. It reads saved settings back into the form, and it produces
 * fresh two-player settings at the current board size. Time limits are allowed, and the screen is
 * not saveable, not resumable and not full screen.
 */
package app.screens;

import modes.GameMode;
import dialogs.Dialogs;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import app.i18n.Localizer;
import mb.ScreenSize;
import config.NetworkClient;
import app.ui.WidgetFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;

@AutoFactory
public class TwoPlayerGameScreen extends BoardGameScreen {

	public TwoPlayerGameScreen(
			@Provided Localizer localizer,
			@Provided WidgetFactory widgetFactory,
			@Provided GomokuDimensionConfig dimensionConfig, @Provided NetworkClient tier,
			@Provided GameMode mode,
			Dialogs context,
			ScreenSize size
	) {

		super(localizer, widgetFactory, dimensionConfig, tier, mode, context, size);
	}

	@Override
	public String getTitle() {
		return localizer.localize("board_common", "Two Player");
	}

	@Override
	public void applySettings(TwoPlayerBoardGameSettings settings) {
		TimeConstraints time = settings.getTimeConstraints();
		// The time constraint becomes its position in timeOptions. That position is selected in
		// the chooser before the shared options are applied.
		int indexOfTime = BoardGameScreen.indexOf(timeOptions, time);
		modeChooser.setSelectedIndex(indexOfTime);

		applyOptions(settings);
	}

	@Override
	public TwoPlayerBoardGameSettings createSettings() {
		// Starts from the two-player settings at boardSize() and then passes them through
		// applyDefaults.
		return applyDefaults(TwoPlayerBoardGameSettings.twoPlayer(boardSize()));
	}

	@Override
	public boolean allowsTimeConstraints() {
		return true;
	}

	@Override
	public boolean isSaveable() {
		return false;
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}

	@Override
	public String getDisplayName() {
		return "New 2 Player Game";
	}

	@Override
	public boolean isResumable() {
		return false;
	}

	@Override
	public void onShow() {

	}
}
