/*
 * Single constant used as an event key; it carries no payload of its own.
 */
package modes;

/**
 * Key of the event posted when the game settings change.
 */
public enum SettingsEvent {
    CHANGED
}
