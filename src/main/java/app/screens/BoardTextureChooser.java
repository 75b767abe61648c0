/*
 * Offers the board themes from ThemeList as a chooser and applies the picked one as the board
 * theme, by name. The options come from themeList.themes, and the current choice is the name
 * stored in textureStore.selected. The dialogs, preferences, buses, billing and device wiring pass
 * straight to ChooserBase.
 */
package app.screens;

import billing.BillingClient;
import com.badlogic.gdx.Preferences;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import events.UiEvent;
import dialogs.Dialogs;
import values.ValueProvider;
import textures.TextureSettings;

import java.util.List;

public class BoardTextureChooser extends ChooserBase {

    public final ThemeList themeList;
    public final TextureSettings textureStore;

    public BoardTextureChooser(
            ValueProvider<Dialogs> dialogs,
            EventBus<UiEvent> uiBus,
            Preferences preferences,
            EventBus<Event> eventBus,
            BillingClient billing,
            DeviceInfo deviceInfo,
            ThemeList themeList,
            TextureSettings textureStore) {
        super(dialogs, uiBus, preferences, eventBus, billing, deviceInfo);

        this.themeList = themeList;
        this.textureStore = textureStore;
    }

    @Override
    public void onChosen(ChoiceItem item) {
        // Assumes the chosen item is a Theme from getOptions. The theme's name, not its index or
        // path, is what reaches setBoardTheme.
        ThemeList.Theme theme = (ThemeList.Theme) item;
        game.get().setBoardTheme(theme.name);
    }

    /**
     * Returns the list of options to choose from.
     */
    @Override
    public List<ThemeList.Theme> getOptions() {
        return themeList.themes;
    }

    /**
     * Returns the name of the option that is currently selected.
     */
    @Override
    public String getDefaultPath() {
        return textureStore.selected;
    }

    @Override
    public Event getEvent() {
        return null;
    }

    @Override
    public String getKey() {
        return "boardTexture";
    }
}
