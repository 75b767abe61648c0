/*
 * Untyped; only a subscription with a Predicate key can select it.
 */
package events;

/** The background theme changed (ThemeScreen). */
public class ThemeChangedEvent extends Event {
    public ThemeChangedEvent() {
        super(null);
    }
}
