/*
 * Builds the main menu's content: a bottom bar, a list of menu items and a side bar. Each button
 * or item carries a small Runnable whose kind number picks its action. Which entries appear
 * depends on the injected platform, tier, flag and service state. The constructor creates the
 * optional restore, help, share and rate buttons once, leaves null any whose condition fails, and
 * lays the screen out through ScreenLayout.apply. relayout repeats that layout with a new scale.
 * buildSideBar also keeps one event-bus subscription tied to its latest buy button.
 */
package app.screens;

import androidx.fragment.app.n_2;
import modes.GameMode;
import billing.BillingClient;
import app.boardscreen.TutorialSettings;
import dialogs.Dialogs;
import app.dialogs.Prompt;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import app.handlers.ButtonHandler;
import app.i18n.Localizer;
import app.iap.IapState;
import layout.TableFactory;
import logging.LogSettings;
import logging.Logger;
import config.NetworkClient;
import platform.FeatureFlags;
import app.players.PlayerState;
import services.PushService;
import app.rating.RateRunnable;
import app.screens2.GameActionRunnable;
import app.screens2.MenuActionRunnable;
import app.screens2.PanelActionRunnable;
import app.screens2.UndoActionRunnable;
import mb.ScreenSize;
import app.ui.WidgetFactory;
import widgets.Widget;
import widgets.WidgetUtils;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class MainMenuScreen extends Screen
        implements MenuContent
{
    public final FeatureFlags platformType;

    public final PlayerState playerState;
    public final Localizer strings;
    public final TutorialSettings tutorialSettings;
    public final Prompt options;
    public final PurchaseManager purchaseManager;

    /**
     * Copied from messageProvider in the constructor and in relayout; both build methods that make
     * tables pass it to TableFactory.create.
     */
    public float scale;
    public final Logger log;
    public final Widget rateButton;
    public final WidgetFactory skin;
    public final Toggle adsState;
    public final NetworkClient tier;
    public final Flag flag;
    public final IapState iapFlag;
    public final GameMode mode;

    public final KidModeSettings kidMode;
    public final Dialogs gameState;
    public final Choice choice;
    public final PushService pushService;
    public final EventBus<Event> eventBus;
    public final BillingClient billing;
    public final Locale locale;
    public final TextButton muteButton;

    public final Widget shareButton;
    public final Widget helpButton;
    public final Widget restoreButton;

    public final Purchases purchasesState;
    /** The buy button's player subscription of the last buildSideBar. */
    private EventSubscription buyButtonSubscription;

    public MainMenuScreen(
            @Provided Localizer strings,
            @Provided WidgetFactory skin,
            @Provided FeatureFlags platformType,
            @Provided Prompt options,
            @Provided GameMode mode,
            @Provided NetworkClient tier,
            @Provided LogSettings logSettings,
            @Provided Purchases purchases,
            @Provided TutorialSettings tutorialSettings,
            @Provided Flag flag,
            @Provided Toggle adsState,
            @Provided Choice choice,
            @Provided KidModeSettings kidMode,
            @Provided CoinWallet wallet,
            @Provided PlayerState playerState,
            @Provided ValueBox valueBox,
            @Provided IapState iapFlag,
            @Provided PushService pushService,
            @Provided EventBus eventBus,
            @Provided BillingClient billing,
            @Provided PurchaseManager purchaseManager,
            @Provided Locale locale,
            Dialogs gameState,
            ScreenSize messageProvider) {
        this.tier = tier;
        this.adsState = adsState;
        this.flag = flag;
        this.kidMode = kidMode;
        this.playerState = playerState;
        this.choice = choice;
        this.skin = skin;
        this.log = logSettings.logger(MainMenuScreen.class);
        this.tutorialSettings = tutorialSettings;
        this.gameState = gameState;
        this.strings = strings;
        this.mode = mode;
        this.purchasesState = purchases;
        this.platformType = platformType;
        this.options = options;
        this.pushService = pushService;
        this.eventBus = eventBus;
        this.purchaseManager = purchaseManager;

        // Created unconditionally and placed last in every bottom bar.
        this.muteButton = skin.createAltButton(n_2.a(16), new PanelActionRunnable(gameState, 2));
        this.billing = billing;
        this.iapFlag = iapFlag;
        this.scale = messageProvider.scale;
        this.locale = locale;

        // The restore button exists only when choice is enabled, billing is not ready and the
        // platform is not Amazon. Kind 2 of ActionRunnable falls to its default branch and runs
        // choice.action.
        if (choice.enabled && !billing.isReady() && platformType != FeatureFlags.AMAZON)
            this.restoreButton = platformType.supportsRestore() ?
                    skin.createPrimaryButton(n_2.a(11), new ButtonAction(this, 1)) :
                    skin.createAltButton(n_2.a(11), new ActionRunnable(this, 2));
        else
            this.restoreButton = null;
        // buildSideBar adds helpButton under the same adsState.enabled test; both this field and
        // Toggle.enabled are final, so a null button is never added.
        if (adsState.enabled) {
            this.helpButton = skin.createAltButton(n_2.a(28), new SettingsActionRunnable(this, 1));
        }
        else {
            this.helpButton = null;
        }
        // Same pairing as helpButton: buildSideBar tests flag.enabled before adding shareButton,
        // and both values are final.
        if (flag.enabled)
            this.shareButton = skin.createAltButton(n_2.a(29), new ButtonHandler(wallet, 6));
        else
            this.shareButton = null;

        // rateButton is null unless valueBox.value equals 3, and buildBottomBar adds it only when
        // non-null.
        if (valueBox.value == 3)
            this.rateButton = skin.createAltButton(n_2.a(46), new ModeAction(this, 1));
        else
            this.rateButton = null;


        // relayout repeats this same validate-then-ScreenLayout.apply order.
        this.validate();
        ScreenLayout.apply(this, this, messageProvider.scale, skin);
    }

    @java.lang.Override
    public void onShow() {
    }

    @java.lang.Override
    public String getTitle() {
        return "Menu";
    }

    @java.lang.Override
    public String getSubtitle() {
        return null;
    }

    @java.lang.Override
    public boolean isFullScreen() {
        return false;
    }

    @java.lang.Override
    public Table buildBottomBar() {
        // Bottom bar order: menu, optional restore, action button unless the platform is limited,
        // optional rate, then save. WidgetUtils.setUniform runs after the table is built from the
        // list.
        Widget menuButton = skin.createAltButton(n_2.a(4), new MenuAction(this.gameState, 3));
        // This method sets focusable on the menu button alone; the other widgets keep their
        // current focusable value.
        menuButton.focusable = true;
        ArrayList list = new ArrayList<>();
        list.add(menuButton);
        if (restoreButton != null) {
            list.add(restoreButton);
        }
        if (!this.platformType.isLimited()) {
            // Built fresh on every call and left out when the platform reports isLimited.
            Widget actionButton = skin.createAltButton(n_2.a(31), new UndoActionRunnable(this.gameState, 1));
            list.add(actionButton);
        }
        if (rateButton != null)
            list.add(rateButton);

        list.add(muteButton);
        Table grid = TableFactory.create(scale, 150, list);
        WidgetUtils.setUniform(list, true);
        return grid;
    }

    @java.lang.Override
    public List<MenuItem> buildMenuItems() {
        ArrayList<MenuItem> list = new ArrayList<>();
        // New Game is hidden only for a one-player mode with exactly one player. Example:
        // GameMode.ONE_PLAYER with two players still lists it.
        if (mode != GameMode.ONE_PLAYER || playerState.players.size() != 1)
            list.add(new MenuItem(strings.get("board_common", "New Game"), new ModeAction(this, 0)));

        list.add(new MenuItem(strings.get("board_common", "Save Game"), new PanelActionRunnable(gameState, 1)));
        list.add(new MenuItem(strings.get("board_common", "Load Game"), new GameActionRunnable(gameState, 1)));
        list.add(new MenuItem(strings.get("board_common", "Stats"), new MenuAction(gameState, 8)));

        // Restore IAPs appears only on iOS, with IAP available and the push service not enabled.
        if (this.platformType == FeatureFlags.IOS && iapFlag.isAvailable() && !pushService.isEnabled()) {
            list.add(new MenuItem(strings.get("board_common", "Restore IAPs"), new SettingsActionRunnable(this, 0)));
        }

        if (tutorialSettings.enabled)
            list.add(new MenuItem(strings.get("board_common", n_2.c(tutorialSettings.label)), new UndoActionRunnable(gameState, 2)));

        // Shown on every platform except OSX, where the tier must also be PAID.
        if (tier == NetworkClient.PAID ||
                platformType != FeatureFlags.OSX) {
            list.add(new MenuItem(strings.get("board_common", n_2.a(38)), new MenuActionRunnable(gameState, 2), true));
        }
         return list;
    }

    @java.lang.Override
    public Table buildSideBar() {
        ArrayList list = new ArrayList<>();

        // The store button comes first in every side bar; the ButtonAction button follows only on
        // GOOGLE, GOOGLE_INSTANT and IOS.
        list.add(skin.createPrimaryButton(n_2.a(35), new StoreActionRunnable(this, 0)));
        if ((platformType == FeatureFlags.GOOGLE) || (platformType == FeatureFlags.GOOGLE_INSTANT) ||  (platformType==FeatureFlags.IOS))
            list.add(this.skin.createPrimaryButton(n_2.a(1), new ButtonAction(this, 0)));

        if (flag.enabled)
            list.add(shareButton);

        if (adsState.enabled)
            list.add(helpButton);

        if (iapFlag.isAvailable() && !pushService.isEnabled()) {
            Widget button = skin.createPrimaryButton(n_2.a(7), new ActionRunnable(this, 1));
            // Each call's handler is bound to the button created in that call, in place of the last one.
            eventBus.unsubscribe(buyButtonSubscription);
            // When this branch is skipped, the subscription from an earlier call stays subscribed
            // with its old button.
            buyButtonSubscription = new EventSubscription(TypeFilter.playerFilter, new ButtonHandler(button, 5));
            eventBus.subscribe(buyButtonSubscription);
            list.add(button);
        }

        // Built on every call, but added only while billing is not ready.
        Widget button = this.skin.createPrimaryButton(n_2.a(15), new RateRunnable(this.options, 1));
        if (!this.billing.isReady())
            list.add(button);

        Table grid = TableFactory.create(scale, 150, list);
        WidgetUtils.setUniform(list, true);
        return grid;
    }

    @java.lang.Override
    public void relayout(ScreenSize messageProvider) {
        // scale is stored before ScreenLayout.apply runs, so any build method called from then on
        // gets the new value.
        this.validate();
        this.scale = messageProvider.scale;
        ScreenLayout.apply(this, this, messageProvider.scale, this.skin);
    }



    public static final int DEFAULT_MODE = 0;


    /**
     * enabled gates the restore button at construction; action is what ActionRunnable runs for
     * every kind but 1, and a null action makes that click do nothing.
     */
    public static final class Choice {
        public final boolean enabled;
        public final Runnable action;

        public Choice(boolean enabled, Runnable action) {
            this.enabled = enabled;
            this.action = action;
        }
    }

    /**
     * enabled decides whether the share button exists and is shown in the side bar.
     */
    public static final class Flag {
        public final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * enabled decides whether the help button exists and is shown in the side bar.
     */
    public static final class Toggle {
        public final boolean enabled;

        public Toggle(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class Purchases {
        public final boolean enabled;

        public Purchases(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
