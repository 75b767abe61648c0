/*
 * Holds the parts the desktop menu bar is built from and turns actions into menu items. item wraps
 * a MenuAction so that the screens provider is asked for the current Dialogs only at click time,
 * and appItem binds a promoted app's store address to a click that opens it through the libGDX net
 * module. The windowed size fields are the only mutable state, kept across full-screen switches.
 */
package menu;

import com.badlogic.gdx.Gdx;

import dialogs.Dialogs;
import dialogs.RatePrompt;
import javax.inject.Provider;
import platform.FeatureFlags;
import promotion.PromotedApp;
import promotion.PromotedApps;

/**
 * What MenuProvider builds the desktop menu bar from: the flavour's extra items and options, the
 * rate prompt, the promoted apps, and the game screen the items act on.
 */
public final class MenuBuilder {
    /**
     * An entry that is shown only when enabled; value is the caption index of a toggle.
     */
    public static final class Option {
        public final boolean enabled;
        public final int value;

        public Option(boolean enabled, int value) {
            this.enabled = enabled;
            this.value = value;
        }
    }

    public final MenuItemSource gameItemSource;
    public final Option replayOption;
    public final MenuItemSource playItemSource;
    public final Option optionToggle;
    public final RatePrompt ratePrompt;
    public final PromotedApps promotedApps;
    public final Provider<Dialogs> screens;
    /** Window size kept while in full screen, to return to. */
    public int windowedWidth;
    /**
     * Both windowed fields start at zero until something records the size.
     */
    public int windowedHeight;

    public MenuBuilder(MenuItemSource gameItemSource, Option replayOption, MenuItemSource playItemSource,
                       Option optionToggle, RatePrompt ratePrompt, PromotedApps promotedApps,
                       Provider<Dialogs> screens) {
        this.gameItemSource = gameItemSource;
        this.replayOption = replayOption;
        this.playItemSource = playItemSource;
        this.optionToggle = optionToggle;
        this.ratePrompt = ratePrompt;
        this.promotedApps = promotedApps;
        this.screens = screens;
    }

    /**
     * An item whose action runs on the current game screen.
     */
    public MenuItem item(String title, Character shortcut, MenuAction action) {
        // screens.get() runs inside the lambda, so no game screen is needed when the menu is
        // built.
        return MenuItem.of(title, shortcut, () -> action.run(screens.get()));
    }

    /**
     * An item that opens a promoted app's store page for the platform.
     */
    public MenuItem appItem(FeatureFlags platform, PromotedApp app) {
        // Store items have no shortcut key and open storeUrl exactly as given.
        return MenuItem.of(app.name, null, () -> Gdx.net.openURI(app.storeUrl));
    }
}
