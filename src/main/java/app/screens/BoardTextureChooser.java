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

/**
 * Chooser for the board texture. The options come from ThemeList and the current choice from
 * TextureSettings.
 */
public class BoardTextureChooser extends ChooserBase {

    public final ThemeList themeList;
    public final TextureSettings textureStore;

    public BoardTextureChooser(
            ValueProvider<Dialogs> game,
            EventBus<UiEvent> uiBus,
            Preferences audio,
            EventBus<Event> skin,
            BillingClient deviceInfo,
            DeviceInfo window,
            ThemeList themeList,
            TextureSettings textureStore) {
        super(game, uiBus, audio, skin, deviceInfo, window);

        this.themeList = themeList;
        this.textureStore = textureStore;
    }

    @Override
    public void onSelect(ChoiceItem item) {
        // Items must be ThemeList.Theme. The dialogs are fetched from dialogs on every choice and
        // given the theme name.
        ThemeList.Theme theme = (ThemeList.Theme) item;
        dialogs.get().setBoardTheme(theme.name);
    }

    /**
     * Returns the list of options to choose from.
     */
    @Override
    public List<ThemeList.Theme> getItems() {
        // This is the ThemeList's own list, not a copy.
        return themeList.themes;
    }

    /**
     * Returns the name of the option chosen when none is kept: the configured texture.
     */
    @Override
    public String getDefaultPath() {
        return textureStore.selected;
    }

    @Override
    public Event createTransition() {
        return null;
    }

    @Override
    public String getName() {
        return "boardTexture";
    }
}
