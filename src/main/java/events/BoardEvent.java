/*
 * Board event delivered under whatever type key it is built with.
 */
package events;

/** An event about the board. */
public class BoardEvent extends Event {
    public BoardEvent(Object type) {
        super(type);
    }
}
