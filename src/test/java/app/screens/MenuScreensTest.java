/*
 * Tests the menu screens by clicking their buttons and checking which Dialogs method each one
 * reached. menu builds a MainMenuScreen whose PurchaseManager proxy logs calls into store. The
 * tests also cover BaseScreen's push/pop stack with screen tracking, the kid-mode toggle posting
 * on the bus, the confirm-then-purchase flow and the localized restore prompt. They also cover the
 * leaderboard and profile buttons, tutorial paging with its URL opened through a swapped Gdx.net,
 * and restyling when the theme changes.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.boardscreen.TutorialSettings;
import app.iap.IapState;
import app.players.PlayerState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import config.NetworkClient;
import dialogs.RatePrompt;
import events.GameEvent;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import logging.LogSettings;
import modes.GameMode;
import org.junit.Test;
import platform.FeatureFlags;

/** The menu screens' buttons reach the Dialogs methods they stand for. */
public class MenuScreensTest extends ScreenTestBase {
    /**
     * Starts with no settings enabled. Tests look for "GameKidMode" in its settings set to see the
     * toggle's state.
     */
    final KidModeSettings kidMode = new KidModeSettings(new HashSet<>(), bus);

    /**
     * Each PurchaseManager call is logged as its name followed by Arrays.toString of its
     * arguments. For example, purchase with "premium" is logged as "purchase[premium]", and a
     * no-argument call is logged as the bare name.
     */
    final List<String> store = new CopyOnWriteArrayList<>();

    /**
     * A fresh screen is built per call, so the locale can differ between calls. IapState names the
     * "premium" product that the buy flow purchases.
     */
    MainMenuScreen menu(Locale locale) {
        com.badlogic.gdx.pay.PurchaseManager purchases = (com.badlogic.gdx.pay.PurchaseManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.badlogic.gdx.pay.PurchaseManager.class},
                (p, m, a) -> {
                    store.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
                    return null;
                });
        return new MainMenuScreen(widgets().localizer, widgets(), FeatureFlags.OSX, new RatePrompt("store"),
                GameMode.TWO_PLAYER, NetworkClient.PAID, new LogSettings(), new MainMenuScreen.Purchases(true),
                new TutorialSettings(true, true, 3), new MainMenuScreen.Flag(false), new MainMenuScreen.Toggle(true),
                new MainMenuScreen.Choice(false, null), kidMode, null, new PlayerState(Arrays.asList("AI")),
                new ValueBox(3), new IapState(true, "premium"), () -> false, bus, () -> true, purchases, locale, dialogs,
                SIZE);
    }

    @Test
    public void menuButtonsReachTheirDialogsMethods() {
        // Literal captions are mixed with localized ones looked up by index. Each is followed by
        // the Dialogs method its button must reach.
        assertButtons(menu(Locale.ENGLISH), "New Game", "showLobby", "Save Game", "showSaveGame",
                "Load Game", "showLoadGame", "Stats", "showStats", a(38), "restartGame", androidx.fragment.app.n_2.c(3), "showTutorial",
                a(4), "back", a(31), "showHelp", a(46), "showThemeChooser", a(16), "toggleMute",
                a(35), "showRankingScreen");
        assertButtons(new NewGameMenu(widgets().localizer, widgets(), new app.screens2.BoardEditor.Context2(true, null),
                dialogs, SIZE), "One Player", "showOnePlayerSettings", "Two Player", "showTwoPlayerSettings",
                "Board Editor", "showEditor", a(2), "showGame", a(4), "back");
    }

    @Test
    public void backReturnsToTheScreenBelow() {
        List<String> tracked = new CopyOnWriteArrayList<>();
        // The tracker records the name passed for each screen shown. build is empty because the
        // stage only manages the screens registered on it.
        BaseScreen stage = new BaseScreen(new LogSettings(), new analytics.AnalyticsTracker() {
            public void track(String screenName) { tracked.add(screenName); }
            public void logEvent(String category, String action) { }
        }, new com.badlogic.gdx.utils.viewport.ScreenViewport(), app.settings.Settings.DEFAULT) {
            public void build() { }
        };
        MainMenuScreen menu = menu(Locale.ENGLISH);
        OnlineMenu online = new OnlineMenu(widgets().localizer, widgets(), dialogs, SIZE);
        stage.registerScreen(menu);
        stage.registerScreen(online);
        // Set directly so pushScreen proceeds without the stage running its own start-up.
        stage.initialized = true;
        stage.pushScreen(menu);
        stage.pushScreen(online);
        // Only the top of the stack takes touches; the screen beneath is disabled while covered.
        assertTrue(online.isTouchable() && !menu.isTouchable());
        stage.popScreen();
        // The second pop leaves the menu as the top, so the bottom screen is never removed. The
        // menu is re-tracked when it becomes visible again, giving Menu, MenuOnline, Menu.
        stage.popScreen();
        assertEquals(menu, stage.peekTop());
        assertTrue(menu.isTouchable() && !online.isVisible());
        assertEquals(Arrays.asList("Menu", "MenuOnline", "Menu"), tracked);
        assertButtons(online, "Quick Game", "playOnline", "New Game", "playOnline", "Current Games", "showInvitations",
                a(1), "openGameServices");
    }

    @Test
    public void kidModeToggleFlipsTheSettingAndTellsTheBus() {
        List<Object> events = new CopyOnWriteArrayList<>();
        bus.subscribe(event -> {
            if (event instanceof GameEvent) {
                events.add(event);
            }
        });
        TextButton toggle = button(menu(Locale.ENGLISH), a(28));
        // Each click flips "GameKidMode" in the settings and posts exactly one GameEvent, so the
        // count goes 1 then 2.
        click(toggle);
        assertTrue(kidMode.settings.contains("GameKidMode"));
        assertEquals(1, events.size());
        click(toggle);
        assertFalse(kidMode.settings.contains("GameKidMode"));
        assertEquals(2, events.size());
    }

    @Test
    public void buyButtonRestoresThenBuysAfterConfirming() {
        click(button(menu(Locale.ENGLISH), a(7)));
        // The buy button first asks for confirmation. The second argument of confirm is the action
        // to run on acceptance.
        assertEquals("confirm", lastCall());
        ((Runnable) args.get(args.size() - 1)[1]).run();
        // Accepting restores earlier purchases before buying the premium product, in that order.
        assertEquals(Arrays.asList("purchaseRestore", "purchase[premium]"), store);
    }

    @Test
    public void restorePromptIsAskedInThePlayersLanguage() {
        // The runnable with index 0 asks to restore purchases through confirm. Its message must
        // follow the menu's locale: first the Vietnamese prompt, then the English one.
        new SettingsActionRunnable(menu(new Locale("vi")), 0).run();
        assertEquals("confirm", lastCall());
        assertTrue(((String) args.get(args.size() - 1)[0]).startsWith("B\u1ea1n c\u00f3 mu\u1ed1n"));
        new SettingsActionRunnable(menu(Locale.ENGLISH), 0).run();
        assertTrue(((String) args.get(args.size() - 1)[0]).startsWith("Would you like to restore"));
    }

    @Test
    public void leaderboardAndProfileButtons() {
        LeaderboardScreen board = new LeaderboardScreen(widgets(), new prefs.PlayerRecords(null, true), dialogs, SIZE);
        assertButtons(board, a(33), "showAllLeaderboards", a(2), "showGame", a(4), "back");

        ProfilePage profile = new ProfilePage(new LogSettings(), widgets(), null, bus, new routing.Router(),
                null, FeatureFlags.OSX, GameMode.TWO_PLAYER, null, new MainMenuScreen.Choice(true, null),
                new com.badlogic.gdx.assets.AssetManager(), dialogs, SIZE);
        // The second avatar opens the opponent chooser for PLAYER_2.
        click(profile.humanAvatar2);
        assertEquals("showOpponentChooser", lastCall());
        assertEquals(players.PlayerSlot.PLAYER_2, args.get(args.size() - 1)[0]);
        assertButtons(profile, a(31), "showHelp", a(2), "showGame");
    }

    @Test
    public void tutorialTurnsSlidesAndOpensItsUrl() {
        List<String> opened = new CopyOnWriteArrayList<>();
        Net net = Gdx.net;
        // Gdx.net is global, so it is swapped for a proxy that records openURI and reports
        // success, then put back before the assertions.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                (proxy, method, a) -> {
                    if (method.getName().equals("openURI")) opened.add((String) a[0]);
                    return true;
                });
        TutorialScreen tutorial = new TutorialScreen(new LogSettings(), new com.badlogic.gdx.assets.AssetManager(),
                widgets(), Locale.ENGLISH, dialogs, SIZE, new TutorialScreen.TutorialConfig(
                Arrays.asList("tutorial_1.png", "tutorial_2.png", "tutorial_3.png"), Color.WHITE, "https://example.org/help"));
        tutorial.start();
        click(button(tutorial, a(40)));
        click(button(tutorial, a(40)));
        // Two clicks of the first caption end on index 2, the last of the three slides. Three more
        // clicks of the second caption leave it at 2.
        assertEquals(2, tutorial.selected);
        click(button(tutorial, a(41)));
        click(button(tutorial, a(41)));
        click(button(tutorial, a(41)));
        assertEquals(2, tutorial.selected);
        click(tutorial.helpButton);
        Gdx.net = net;
        assertEquals(Arrays.asList("https://example.org/help"), opened);
        click(button(tutorial, a(4)));
        assertEquals("back", lastCall());
    }

    @Test
    public void darkThemeRestylesTheButtons() {
        Actor button = widgets().createAltButton("x", () -> { });
        // A copy is taken because getColor returns the actor's own mutable Color, which the
        // restyle changes in place.
        Color before = new Color(button.getColor());
        themes.ThemeHolder holder = new themes.ThemeHolder(themes.Themes.CLASSIC, bus);
        new theming.ThemeSync(holder, theme, bus, uiBus);
        holder.theme = themes.Themes.DARK;
        // ThemeSync reacts to ThemeChangedEvent by reading the holder's theme. The button must
        // then take the dark palette's primary color shaded by 10.
        bus.post(new events.ThemeChangedEvent());
        assertFalse(before.equals(button.getColor()));
        assertEquals(new Color(colors.ColorUtils.shade(theming.Palette.DARK.primary().color, 10f)), button.getColor());
    }
}
