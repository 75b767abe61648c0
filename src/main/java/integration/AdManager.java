/*
 * Single-method hook that shows the platform's prompt when called.
 */
package integration;

/**
 * Shows the platform's prompt (the instant-app install page on GOOGLE_INSTANT).
 */
public interface AdManager {
    void show();
}
