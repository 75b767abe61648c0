/*
 * Exercises three screens through the recording Dialogs inherited from ScreenTestBase. The
 * two-player form builds its settings and hands them to startNewGame. The main game screen's
 * buttons each reach one Dialogs method, and its mode button switches after setMode. The save/load
 * screen writes and reads slots through a SaveStore over two preferences files, and copies the
 * notation to a clipboard. Each test reads back what reached Dialogs through calls and args.
 */
package app.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import board.Board;
import board.BoardPresenter;
import board.BoardSpec;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.utils.Clipboard;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TicTacToePreset;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Dimension;
import config.NetworkClient;
import device.DeviceInfo;
import grid.GridSize;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import logging.LogSettings;
import modes.GameMode;
import org.junit.Test;
import platform.FeatureFlags;
import saves.SaveData;
import saves.SaveRequest;
import saves.SaveStore;
import values.ValueProvider;

/** New-game forms and the game screen's buttons; save and load through the slots. */
public class GameFormsTest extends ScreenTestBase {

    /**
     * Checks that the most recent Dialogs call was startNewGame, then returns that call's first
     * argument as the settings it was given.
     */
    TwoPlayerBoardGameSettings started() {
        assertEquals("startNewGame", lastCall());
        return (TwoPlayerBoardGameSettings) args.get(args.size() - 1)[0];
    }

    @Test
    public void twoPlayerFormStartsTheTimeChosen() {
        TwoPlayerGameScreen two = new TwoPlayerGameScreen(widgets().localizer, widgets(),
                TicTacToePreset.DIMENSION_3.toDimensionConfig(), NetworkClient.FREE, GameMode.TWO_PLAYER, dialogs, SIZE);
        // Index 2 of the time box is expected to yield TimeConstraints.TIME_10 in the started
        // settings.
        two.timeBox.setSelectedIndex(2);
        click(two.startButton);
        TwoPlayerBoardGameSettings settings = started();
        assertEquals(GameSettingsType.TWO_PLAYER, settings.getType());
        assertEquals(TimeConstraints.TIME_10, settings.getTimeConstraints());
        assertEquals(TicTacToePreset.DIMENSION_3.toDimensionConfig().getCustomSettingsString(), settings.getCustomSettings());
    }

    @Test
    public void gameScreenButtonsFollowTheMode() {
        // Every BoardPresenter method returns null from this proxy, so the screen can call into
        // its presenter without any board logic running.
        BoardPresenter presenter = (BoardPresenter) Proxy.newProxyInstance(BoardPresenter.class.getClassLoader(),
                new Class<?>[]{BoardPresenter.class}, (proxy, method, a) -> null);
        MainMenu game = new MainMenu(new LogSettings(), FeatureFlags.OSX, NetworkClient.FREE, widgets(),
                Dimension.of(3, 3), new device.Assets(new AssetManager()), FeatureFlags.OSX, bus, new BoardSpec.Style(new GridSize(0, 0)),
                new BoundedInt(20), new MainMenu.ResponsiveLayout(new LogSettings(), new IdentityTransformer(),
                new DeviceInfo(false, true, false)), new Flag(true), new ValueBox(2), new device.ScreenSettings(app.settings.Settings.DEFAULT),
                dialogs, SIZE, new Board<>(), presenter);
        // The captions are localized strings looked up by index. Each one is paired with the
        // Dialogs method its button must reach, in click order.
        assertButtons(game, a(8), "showMenu", a(53), "restartGame", a(10), "showLobby", a(46), "showThemeChooser",
                a(9), "undo", a(6), "refreshScreen");
        // After setMode(2), the same mode button is expected to reach surrender instead.
        game.setMode(2);
        click(game.modeButton);
        assertEquals("surrender", lastCall());
    }

    @Test
    public void slotsSaveLoadAndCopyTheNotation() {
        Preferences names = new HeadlessPreferences("test-slot-names", ".prefs/");
        // This is a one-element array so the anonymous preferences can read a flag the test flips
        // later. Once set, flush throws, which simulates a failed write.
        boolean[] diskFull = {false};
        Preferences data = new HeadlessPreferences("test-slot-data", ".prefs/") {
            @Override
            public void flush() {
                if (diskFull[0]) throw new com.badlogic.gdx.utils.GdxRuntimeException("No space left");
                super.flush();
            }
        };
        // Both files live on disk under .prefs/, so they are cleared to drop slots left over from
        // earlier runs.
        names.clear();
        data.clear();
        List<String> clipboard = new ArrayList<>();
        List<String> toasts = new ArrayList<>();
        Clipboard board = new Clipboard() {
            public boolean hasContents() { return !clipboard.isEmpty(); }
            public String getContents() { return clipboard.get(0); }
            // setContents appends rather than replaces, so the list keeps every copy ever made.
            public void setContents(String content) { clipboard.add(content); }
        };
        achievements.AchievementTracker messages = (achievements.AchievementTracker) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{achievements.AchievementTracker.class}, (p, m, a) -> {
                    // Only showToast is recorded; every other tracker method returns null and does
                    // nothing.
                    if (m.getName().equals("showToast")) toasts.add((String) a[0]);
                    return null;
                });
        app.screens2.Labeled notation = new app.screens2.Labeled() {
            // The label serves as the notation that the copy button must place on the clipboard.
            public String getLabel() { return "3/3/3 x"; }
            public int getIndex() { return 2; }
        };
        SaveLoadScreen screen = new SaveLoadScreen(new SaveStore(names, data, new LogSettings().getLogger(getClass())),
                widgets(), widgets().localizer, new LogSettings(), new ValueProvider<>(board), FeatureFlags.OSX, messages,
                notation, dialogs, SIZE);
        // The screen builds 12 slot buttons, and the last one is attached to the layout. An empty
        // slot is captioned "?".
        assertEquals(12, screen.slotButtons.length);
        assertTrue(screen.slotButtons[11].hasParent());
        assertEquals("?", screen.slotButtons[3].getText().toString());

        List<String> done = new ArrayList<>();
        byte[] bytes = {1, 2, 3};
        // The last constructor argument false makes this a save request. Clicking a slot then
        // stores "Game 1" with its bytes, and the slot takes that caption.
        screen.dialog = new SaveRequest(new SaveData("Game 1", bytes, null), () -> done.add("loaded"),
                () -> done.add("saved"), false);
        click(screen.slotButtons[3]);
        assertEquals("Game 1", screen.slotButtons[3].getText().toString());
        // With true, the request loads instead. Clicking the saved slot hands its stored bytes to
        // Dialogs.loadGame.
        screen.dialog = new SaveRequest(null, () -> done.add("loaded"), () -> done.add("saved"), true);
        click(screen.slotButtons[3]);
        assertEquals("loadGame", lastCall());
        assertArrayEquals(bytes, (byte[]) args.get(args.size() - 1)[0]);
        click(screen.slotButtons[4]);
        // After the save and the two load-mode clicks, the save callback and the load callback
        // have each run once, in that order.
        assertEquals(List.of("saved", "loaded"), done);
        // A save that cannot be written is not reported saved.
        diskFull[0] = true;
        screen.dialog = new SaveRequest(new SaveData("Game 2", bytes, null), () -> done.add("loaded"),
                () -> done.add("saved"), false);
        click(screen.slotButtons[5]);
        // The flush throws, so neither callback runs. Slot 5 keeps its empty "?" caption instead
        // of showing "Game 2".
        assertEquals(List.of("saved", "loaded"), done);
        assertEquals("?", screen.slotButtons[5].getText().toString());

        click(screen.copyButton);
        assertEquals(List.of("3/3/3 x"), clipboard);
        // Copying puts the notation label on the clipboard and shows a single confirmation toast.
        assertEquals(List.of("FEN copied to clipboard!"), toasts);
    }
}
