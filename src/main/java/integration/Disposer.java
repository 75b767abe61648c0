package integration;

/**
 * Releases what the platform holds when the app ends.
 */
public interface Disposer {
}
