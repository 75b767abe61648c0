/*
 * Shares the current theme and an event bus; theme is a public mutable field that ThemeSync reads.
 */
package themes;

import events.Event;
import events.EventBus;

/** The current theme; a change is posted on bus as a ThemeChangedEvent. */
public final class ThemeHolder {
    public Theme theme;
    public final EventBus<Event> bus;

    public ThemeHolder(Theme theme, EventBus<Event> bus) {
        this.theme = theme;
        this.bus = bus;
    }
}
