/*
 * A single callback, so a lambda or method reference can supply it.
 */
package app.handlers;

/**
 * What a ListenerHandler's action calls.
 */
public interface HandlerSource {
    void handle();
}
