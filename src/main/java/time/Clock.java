/*
 * Has a single operation, start, which starts the match clock.
 */
package time;

/**
 * The match clock of the game in play (clock.MatchDriver).
 */
public interface Clock {
    void start();
}
