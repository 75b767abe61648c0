/*
 * Each constant filters bus events. BUTTON_REFRESH accepts any FocusEvent. The other constant
 * accepts events whose type is Signal.STYLE_UPDATE or the constant itself, compared by reference.
 */
package triggers;

import events.Event;
import events.FocusEvent;
import signals.Signal;

import java.util.function.Predicate;

/**
 * Event filters. STYLE_UPDATE takes the theme-changed event (type Signal.STYLE_UPDATE);
 * BUTTON_REFRESH takes the FocusEvent the board screen publishes after clearing its focusable
 * actors, so that buttons register again.
 */
public enum Trigger implements Predicate<Event> {
    STYLE_UPDATE, BUTTON_REFRESH;

    @Override
    public boolean test(Event event) {
        if (this == BUTTON_REFRESH) {
            return event instanceof FocusEvent;
        }
        return event.getType() == Signal.STYLE_UPDATE || event.getType() == this;
    }
}
