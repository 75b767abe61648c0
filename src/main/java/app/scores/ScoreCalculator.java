package app.scores;

/**
 * Counts a game's score; bound for ConfigFactory case 2.
 */
public class ScoreCalculator {
}
