/*
 * A single constant, UPDATED, names the statistics-changed event.
 */
package stats;

/**
 * Key of the event posted when the player's statistics change.
 */
public enum StatsEvent {
    UPDATED
}
