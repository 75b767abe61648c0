/*
 * Reacts to theme changes. Its constructor registers it on the event bus with a filter that
 * accepts only ThemeChangedEvent, and each run maps the held theme to a palette. STYLE_UPDATE goes
 * out on the UI bus only when the palette actually changes.
 */
package theming;

import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.ThemeChangedEvent;
import events.UiEvent;
import signals.Signal;
import themes.ThemeHolder;
import themes.Themes;

/**
 * Keeps the widgets' palette in step with the chosen theme: after each ThemeChangedEvent the dark
 * theme gets the dark palette, every other theme the light one, and the UI bus hears
 * STYLE_UPDATE.
 */
public final class ThemeSync implements Runnable {
    public final ThemeHolder holder;
    public final Theme theme;
    public final EventBus<UiEvent> updateBus;

    public ThemeSync(ThemeHolder holder, Theme theme, EventBus<Event> bus, EventBus<UiEvent> updateBus) {
        this.holder = holder;
        this.theme = theme;
        this.updateBus = updateBus;
        // The bus itself is not kept; the subscription holds this task as its action.
        bus.subscribe(new EventSubscription((java.util.function.Predicate<Event>) e -> e instanceof ThemeChangedEvent, this));
    }

    @Override
    public void run() {
        // The comparison with Themes.DARK is by reference. Switching from OCEAN to NATURE keeps
        // LIGHT, so no update is posted.
        Palette palette = holder.theme == Themes.DARK ? Palette.DARK : Palette.LIGHT;
        if (palette != theme.palette) {
            theme.palette = palette;
            updateBus.post(new UiEvent(Signal.STYLE_UPDATE));
        }
    }
}
