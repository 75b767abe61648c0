/*
 * Subclasses implement createSettings, allowsTimeConstraints and getDisplayName, and the base
 * overrides route getSettings, showTimeControls and getName to them, so the start button and
 * layout go through these hooks.
 */
package app.screens;

import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import config.NetworkClient;
import dialogs.Dialogs;
import mb.ScreenSize;
import modes.GameMode;

/**
 * The new-game form under the names the two-player form uses: its localized heading is getTitle,
 * its settings come from createSettings, and its time choice is modeChooser.
 */
public abstract class BoardGameScreen extends GameMenuBase {
    public final app.i18n.Localizer localizer;
    public final SelectBox<String> modeChooser;

    public BoardGameScreen(app.i18n.Localizer localizer, WidgetFactory uiFactory, GomokuDimensionConfig dimensionConfig,
                           NetworkClient tier, GameMode mode, Dialogs gameState, ScreenSize size) {
        // Passing null as the size makes the base constructor skip layout; relayout runs at the
        // end of this constructor instead, after localizer and modeChooser are set. Fields of
        // further subclasses are still unset when it runs.
        super(localizer, uiFactory, dimensionConfig, tier, mode, gameState, null);
        this.localizer = localizer;
        // modeChooser is the base timeBox itself, not a copy, so its selection drives
        // selectedTimeConstraints.
        this.modeChooser = timeBox;
        relayout(size);
    }

    public abstract TwoPlayerBoardGameSettings createSettings();

    public abstract boolean allowsTimeConstraints();

    public abstract String getDisplayName();

    @Override
    public String getName() {
        return getTitle();
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return createSettings();
    }

    @Override
    public boolean showTimeControls() {
        return allowsTimeConstraints();
    }

    /**
     * Adds the chosen time and the board string to settings a subclass built.
     */
    public TwoPlayerBoardGameSettings applyDefaults(TwoPlayerBoardGameSettings settings) {
        return finishSettings(settings);
    }
}
