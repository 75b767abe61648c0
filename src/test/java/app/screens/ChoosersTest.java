/*
 * Tests a piece-set chooser backed by a GameCoins wallet. setUpWallet builds the shared pieces: a
 * Dialogs proxy that records calls, preferences reset to 10 coins, two event buses and a widget
 * factory. openPieceSets then builds a chooser over three items priced 0, 5 and 20. Each test
 * clicks a row and checks the selection, the persisted balance, ownership and any dialog shown.
 * The fields are public so BoardEditorTest can build this same setup and reuse its dialogs, buses,
 * preferences and widgets.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.RewardedAds;
import analytics.RecordingAnalytics;
import app.boardscreen.HighScoreStore;
import app.inject.InstanceCreator;
import app.settings.Settings;
import app.ui.WidgetFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import config.NetworkClient;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import events.UiEvent;
import fg.Clock;
import ib.PreferencesEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import localization.Localizer;
import logging.LogSettings;
import mb.ScreenSize;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import platform.FeatureFlags;
import sharing.DesktopShareService;
import storage.PieceSetStore;
import theming.Palette;
import theming.Theme;
import values.ValueProvider;
import widgets.DialogSpec;
import widgets.StyleFactory;

/** A chooser's rows select, buy with coins, or ask for more coins. */
public class ChoosersTest {
    /** Names of the Dialogs methods called, and the dialogs shown. */
    public final List<String> calls = new ArrayList<>();
    public final List<DialogSpec> shown = new ArrayList<>();
    public Dialogs dialogs;
    public Preferences prefs;
    public EventBus<Event> bus;
    public EventBus<UiEvent> uiBus;
    public WidgetFactory widgets;
    public GameCoins coins;
    PieceSetStore store;
    ItemListScreen<?> screen;
    int refreshes;

    @BeforeClass
    public static void startGdx() {
        // This class does not extend ScreenTestBase, so it borrows the base's setup of the
        // headless application and the no-op GL.
        ScreenTestBase.startGdx();
    }

    /** A Dialogs of the test's own, a wallet holding 10 coins and a widget factory. */
    @Before
    public void setUpWallet() {
        // The proxy answers every Dialogs method with null, so no dialog ever opens. The method
        // name goes to calls, and a DialogSpec passed first goes to shown. A Java proxy passes
        // null args to no-argument methods, hence the null check.
        dialogs = (Dialogs) Proxy.newProxyInstance(Dialogs.class.getClassLoader(), new Class<?>[]{Dialogs.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (args != null && args[0] instanceof DialogSpec) {
                        shown.add((DialogSpec) args[0]);
                    }
                    return null;
                });
        prefs = Gdx.app.getPreferences("tictactoe-test");
        // Clearing comes before seeding because the preferences are shared across tests. Every
        // test then starts at exactly 10 coins, whatever an earlier test bought or earned.
        prefs.clear();
        prefs.putInteger("coin_balance", 10);
        bus = new EventBus<>();
        uiBus = new EventBus<>();
        Localizer localizer = new Localizer(Locale.ENGLISH);
        // Runnable::run is passed as the executor, so any work GameCoins hands to it runs at once
        // on the test thread. Balance changes are therefore visible as soon as the click returns.
        coins = new GameCoins(FeatureFlags.OSX, uiBus, new DesktopShareService(), new Clock(prefs), bus,
                new ValueProvider<>(dialogs), localizer, Runnable::run, NetworkClient.FREE, () -> false,
                new ValueProvider<>(new RewardedAds()), new RecordingAnalytics(), new HighScoreStore(prefs));
        uiBus.post(new UiEvent(PreferencesEvent.DEFAULT));
        // StyleFactory needs the WidgetFactory, but the WidgetFactory is built with the
        // StyleFactory. The provider is therefore passed empty here and only filled at the set
        // call below, once the factory exists.
        ValueProvider<WidgetFactory> self = new ValueProvider<>();
        LogSettings log = new LogSettings();
        AssetManager assets = new AssetManager();
        widgets = new WidgetFactory(log, localizer, assets, bus, () -> false, uiBus, Settings.DEFAULT,
                new Theme(Palette.LIGHT), new StyleFactory(() -> log, () -> uiBus, () -> assets, self, () -> bus),
                () -> false, new InstanceCreator(null), new ValueProvider<>());
        self.set(widgets);
    }

    void openPieceSets() {
        store = new PieceSetStore("");
        // The second argument of each item is the price the tests rely on. "2" is free, "3" costs
        // 5, which fits in 10 coins, and "Sunfire" costs 20, which does not.
        PieceSetData data = new PieceSetData(Arrays.asList(PieceSetItemFactory.create("2", 0),
                PieceSetItemFactory.create("3", 5), PieceSetItemFactory.create("Sunfire", 20)), "");
        DeviceInfo desktop = new DeviceInfo(false, true, false);
        BoardPieceSetOption option = new BoardPieceSetOption(new ValueProvider<>(dialogs), uiBus, prefs, bus,
                () -> false, desktop, data, store);
        // The anonymous subclass counts each refreshLabels call before delegating, so tests can
        // check how often the rows were redrawn.
        screen = new PieceSetChooser(widgets, bus, option, coins, () -> false, desktop, dialogs,
                new ScreenSize(720, 1280)) {
            @Override
            public void refreshLabels() {
                refreshes++;
                super.refreshLabels();
            }
        };
    }

    /**
     * Calls clicked directly on every ClickListener with an empty event at (0, 0). This skips
     * stage input handling and hit testing entirely.
     */
    public static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(new InputEvent(), 0, 0);
            }
        }
    }

    @Test
    public void freeItemIsAppliedAndKept() {
        openPieceSets();
        assertEquals(3, screen.buttons.size());
        click(screen.buttons.get(0));
        // A free row is applied to the store and written under "boardPieceSet". The balance stays
        // at 10 because the price is 0.
        assertEquals("2", store.selected);
        assertEquals("2", prefs.getString("boardPieceSet", null));
        assertTrue(calls.contains("refreshScreen"));
        assertEquals(10, coins.getBalance());
    }

    @Test
    public void pricedItemIsBoughtWhenTheBalanceAllows() {
        openPieceSets();
        // Laid out again after a size change: the rows still refresh once for the new balance and
        // once for the selection.
        screen.relayout(new ScreenSize(1080, 1920));
        click(screen.buttons.get(1));
        // Two refreshes after one purchase: one for the new balance and one for the new selection.
        assertEquals(2, refreshes);
        assertEquals("3", store.selected);
        // The price of 5 is taken from the starting 10. The balance is read both from GameCoins
        // and straight from the preferences, so the debit must also have been persisted.
        assertEquals(5, coins.getBalance());
        assertEquals(5, prefs.getInteger("coin_balance"));
        assertTrue(coins.owns("3"));
        // After buying, the row's caption must equal the localized string at index 34.
        assertEquals(androidx.fragment.app.n_2.a(34), screen.buttons.get(1).getText().toString());
        // Owned now: choosing it again costs nothing.
        click(screen.buttons.get(1));
        // Still 5: the second click selects an owned item, so it takes no coins.
        assertEquals(5, coins.getBalance());
    }

    @Test
    public void withoutEnoughCoinsTheEarnCoinsDialogShowsAndNothingIsBought() {
        openPieceSets();
        click(screen.buttons.get(2));
        // Sunfire costs 20 against a balance of 10. A single dialog with three buttons is shown,
        // and the balance, ownership and selection are all left untouched; the store keeps its
        // initial empty selection.
        assertEquals(1, shown.size());
        assertEquals(3, shown.get(0).buttons.size());
        assertEquals(10, coins.getBalance());
        assertFalse(coins.owns("Sunfire"));
        assertEquals("", store.selected);
        // The dialog's watch-ad button earns 20 coins through the ad stand-in.
        shown.get(0).buttons.get(2).action.run();
        // The reward adds 20 to the unchanged 10, giving 30.
        assertEquals(30, coins.getBalance());
    }
}
