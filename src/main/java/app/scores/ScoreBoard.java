/*
 * Built from the rules in play, a score calculator and a score value holder.
 */
package app.scores;

import app.rules.RuleSet;

import values.ValueProvider;

/**
 * The score of the rules in play, counted by the calculator and kept in the value holder.
 */
public final class ScoreBoard {
    public ScoreBoard(RuleSet rules, ScoreCalculator calculator, ValueProvider<?> scores) {
    }
}
