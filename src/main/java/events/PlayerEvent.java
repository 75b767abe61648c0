/*
 * Player event delivered under the type key it is given.
 */
package events;

/** An event about a player. */
public class PlayerEvent extends Event {
    public PlayerEvent(Object type) {
        super(type);
    }
}
