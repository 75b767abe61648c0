/*
 * Lists the backgrounds that belong to one theme and applies a chosen one. getItems picks the list
 * by the screen's theme. Apply sets that background's image on the dialogs and switches the shared
 * ThemeHolder to the background's theme.
 */
package app.screens;

import java.util.List;

public class ThemeScreen extends ChooserBase
{
    public final themes.ThemeHolder themeHolder;
    public final themes.Theme themeId;
    public final ThemeScreen.ThemeOption config;

    public ThemeScreen(
        themes.Theme theme,
        values.ValueProvider<dialogs.Dialogs> dialogs,
        themes.ThemeHolder themeHolder,
        events.EventBus<events.UiEvent> uiBus,
        com.badlogic.gdx.Preferences preferences,
        events.EventBus<events.Event> eventBus,
        ThemeScreen.ThemeOption config,
        billing.BillingClient billing,
        device.DeviceInfo deviceInfo)
    {
        super(dialogs, uiBus, preferences, eventBus, billing, deviceInfo);
        this.themeId = theme;
        this.themeHolder = themeHolder;
        this.config = config;
    }

    @Override
    public void apply(ChoiceItem item)
    {
        // Expects only Background items; any other ChoiceItem fails this cast.
        BackgroundList.Background background = (BackgroundList.Background) item;
        dialogs.get().setBackground(
            BackgroundList.Background.pathFor(background, billing, deviceInfo)
        );
        themes.ThemeHolder holder = themeHolder;
        themes.Theme newTheme = background.theme;
        // Objects.equals tolerates null themes, and skipping equal ones avoids a change event when
        // the theme stays the same.
        if (!java.util.Objects.equals(newTheme, holder.theme))
        {
            // Set before posting so that listeners see the new theme.
            holder.theme = newTheme;
            holder.bus.post(new events.ThemeChangedEvent());
        }
    }

    @Override
    public events.Event createTransition()
    {
        return new events.TransitionEvent(3);
    }

    @Override
    public String getDefaultPath()
    {
        // A ThemeOption named "wood" gives "wood.jpg".
        return config.name + ".jpg";
    }

    @Override
    public List<BackgroundList.Background> getItems()
    {
        // Compares by reference; any theme not matched, including null, falls back to the classic
        // list.
        return
            (
                themeId == themes.Themes.CLASSIC
                    ? Backgrounds.CLASSIC
                    : themeId == themes.Themes.DARK
                    ? Backgrounds.DARK
                    : themeId == themes.Themes.LIGHT
                    ? Backgrounds.LIGHT
                    : themeId == themes.Themes.NATURE
                    ? Backgrounds.NATURE
                    : themeId == themes.Themes.OCEAN
                    ? Backgrounds.OCEAN
                    : Backgrounds.CLASSIC
            ).backgrounds;
    }

    @Override
    public String getName()
    {
        return "theme";
    }

    public static final class ThemeOption
    {
        public final String name;

        public ThemeOption(String name)
        {
            this.name = name;
        }
    }
}
