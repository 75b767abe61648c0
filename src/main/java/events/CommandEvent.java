/*
 * Every code other than 5 or 6 yields an untyped event, which only a Predicate-keyed subscription
 * can select.
 */
package events;

/** A command event of the given code; code 5 (refresh the view) and 6 (new piece set) carry a type. */
public class CommandEvent extends Event {
    public CommandEvent(int code) {
        super(code == 5 ? EventType.REFRESH_VIEW : code == 6 ? EventType.TEXTURES_CHANGED : null);
    }
}
