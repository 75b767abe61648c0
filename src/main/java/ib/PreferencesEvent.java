/*
 * An event type enum with a single value, DEFAULT.
 */
package ib;

/**
 * UI event types keyed by GameCoins: DEFAULT is posted once the game's preferences can be read.
 */
public enum PreferencesEvent {
    DEFAULT
}
