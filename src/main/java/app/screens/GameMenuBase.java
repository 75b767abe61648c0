/*
 * Builds a new-game form on a table screen. The constructor makes localized select boxes and a
 * start button; relayout rebuilds the header, title and whichever choices the show hooks allow;
 * start hands getSettings() to Dialogs.startNewGame. The side, difficulty and time lists are
 * indexed like their boxes, so a box's selected index picks the matching value through valueAt,
 * and indexOf maps a value back to an index.
 */
package app.screens;

import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import config.NetworkClient;
import dialogs.Dialogs;
import mb.ScreenSize;
import modes.GameMode;
import widgets.Widget;

import java.util.Arrays;
import java.util.List;

/**
 * A new-game form: the header bar, the choices the subclass shows (side, difficulty, time) and a
 * start button that starts a game with the settings chosen. applySettings fills the choices from
 * earlier settings.
 */
public abstract class GameMenuBase extends GameMenuScreen {
    public final zb.Localizer strings;
    public final WidgetFactory uiFactory;
    public final GomokuDimensionConfig dimensionConfig;
    public final GameMode mode;
    public final Dialogs gameState;

    /**
     * Order must match sideBox's items: index 0 is First, index 1 is Second.
     */
    public final List<GameSide> sides = Arrays.asList(GameSide.FIRST, GameSide.SECOND);
    /**
     * Matched to difficultyBox by index, so the enum's order must follow Easy, Medium, Hard.
     */
    public final List<AIDifficulty> difficulties = Arrays.asList(AIDifficulty.values());
    /**
     * Matched to timeBox by index, so the enum's order must follow Unlimited, 5 min, 10 min.
     */
    public final List<TimeConstraints> timeOptions = Arrays.asList(TimeConstraints.values());
    public final SelectBox<String> sideBox;
    public final SelectBox<String> difficultyBox;
    public final SelectBox<String> timeBox;
    public final Widget startButton;

    /** A null size leaves the first layout to the subclass. */
    public GameMenuBase(zb.Localizer strings, WidgetFactory uiFactory, GomokuDimensionConfig dimensionConfig,
                        NetworkClient tier, GameMode mode, Dialogs gameState, ScreenSize messageProvider) {
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.dimensionConfig = dimensionConfig;
        this.mode = mode;
        this.gameState = gameState;
        // All box labels come from the board_common translation group.
        sideBox = selectBox(strings.translate("board_common", "First"), strings.translate("board_common", "Second"));
        difficultyBox = selectBox(strings.translate("board_common", "Easy"), strings.translate("board_common", "Medium"),
                strings.translate("board_common", "Hard"));
        timeBox = selectBox(strings.translate("board_common", "Unlimited"), strings.translate("board_common", "5 min"),
                strings.translate("board_common", "10 min"));
        // The button calls start() at click time, so getSettings() reads the boxes as they are
        // then, not as they were at construction.
        startButton = uiFactory.createPrimaryButton(strings.translate("board_common", "Start"), new Runnable() {
            @Override
            public void run() {
                start();
            }
        });
        // Layout is optional here because relayout calls getName and the show hooks, which a
        // subclass may base on fields it assigns only after this constructor returns.
        if (messageProvider != null) {
            relayout(messageProvider);
        }
    }

    private SelectBox<String> selectBox(String... items) {
        SelectBox<String> box = new SelectBox<>(uiFactory.selectBoxStyle);
        box.setItems(items);
        return box;
    }

    /** Starts a game with the settings chosen. */
    public void start() {
        // The subclass's settings go to Dialogs unchanged, so any time or board values must
        // already be in them, for example through finishSettings.
        gameState.startNewGame(getSettings());
    }

    /** The localized heading. */
    public abstract String getName();

    public abstract void applySettings(TwoPlayerBoardGameSettings settings);

    public abstract TwoPlayerBoardGameSettings getSettings();

    public boolean showTimeControls() {
        return true;
    }

    public boolean showSideChoice() {
        return false;
    }

    public boolean isOnePlayer() {
        return false;
    }

    /** Whether games from this form are saved and resumed. */
    public boolean isSaveable() {
        return true;
    }

    public boolean isResumable() {
        return true;
    }

    /** Whether this form sets up a two-player game. */
    public boolean isTwoPlayer() {
        // Derived from isOnePlayer, so overriding isOnePlayer flips this too.
        return !isOnePlayer();
    }

    /** The board's settings string (rows, columns, win length, blocked squares). */
    public String boardSize() {
        return dimensionConfig.getCustomSettingsString();
    }

    /** Applies the options that have no control here: nothing beyond the board, which is fixed. */
    public void applyOptions(TwoPlayerBoardGameSettings settings) {
    }

    /** Completes the settings with the chosen time and the board. */
    public TwoPlayerBoardGameSettings finishSettings(TwoPlayerBoardGameSettings settings) {
        // Chains two with calls: the chosen time first, then the board string from
        // dimensionConfig.
        return settings.withTimeConstraints(selectedTimeConstraints()).withCustomSettings(boardSize());
    }

    /** The time chosen; unlimited when the form shows no time choice. */
    public TimeConstraints selectedTimeConstraints() {
        // Example: a time box at index 2 gives the third TimeConstraints value; with
        // showTimeControls false the box's selection is ignored.
        return showTimeControls() ? valueAt(timeOptions, timeBox.getSelectedIndex()) : TimeConstraints.UNLIMITED;
    }

    /** The value's index in the options, 0 when it is not there. */
    public static <T> int indexOf(List<T> options, T value) {
        // Example: a value not in the list has index -1, which becomes 0, the first option.
        return Math.max(0, options.indexOf(value));
    }

    public static <T> T valueAt(List<T> options, int index) {
        // Clamps into range: index -1, as SelectBox reports with nothing selected, gives option 0,
        // and index 7 of three options gives option 2. An empty list still throws, since get(0) is
        // out of range.
        return options.get(Math.max(0, Math.min(index, options.size() - 1)));
    }

    @Override
    public void relayout(ScreenSize messageProvider) {
        validate();
        // Dropping the old rows lets a repeat call, such as on a resize, rebuild the form instead
        // of appending a second copy.
        clearChildren();
        float width = messageProvider.width;
        // The header spans both columns at the full screen width.
        add(MenuLayout.createHeader(uiFactory, gameState, width)).prefWidth(width).top().colspan(2);
        row();
        add(uiFactory.createLabelWithFont(getName(), uiFactory.localizer.titleFont())).colspan(2).pad(20);
        row();
        Table form = new Table();
        // Choices always appear in the order side, difficulty, time; with the defaults (no side
        // choice, not one-player, time shown) the form holds only the time choice and the start
        // button.
        if (showSideChoice()) {
            addChoice(form, "Side", sideBox);
        }
        if (isOnePlayer()) {
            addChoice(form, "Difficulty", difficultyBox);
        }
        if (showTimeControls()) {
            addChoice(form, "Time", timeBox);
        }
        form.add(startButton).colspan(2).padTop(30).minWidth(300);
        add(form).expand().colspan(2);
    }

    private void addChoice(Table form, String caption, SelectBox<String> box) {
        // Each choice takes one row: a translated caption at left and its box at least 300 wide.
        form.add(uiFactory.createLabel(strings.translate("board_common", caption))).left().pad(10);
        form.add(box).minWidth(300).pad(10);
        form.row();
    }
}
