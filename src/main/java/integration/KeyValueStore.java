/*
 * Reads a stored boolean by key, with a default that the caller supplies.
 */
package integration;

/**
 * Stored settings read by key (on the desktop, libGDX Preferences).
 */
public interface KeyValueStore {
    boolean getBoolean(String key, boolean defaultValue);
}
