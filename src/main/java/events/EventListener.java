/*
 * Callback that the bus runs on the posting thread for every post.
 */
package events;

/** Receives every event posted on the bus it is subscribed to. */
public interface EventListener {
    void onEvent(Event event);
}
