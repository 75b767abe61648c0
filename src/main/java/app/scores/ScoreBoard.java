package app.scores;

import app.rules.RuleSet;

import values.ValueProvider;

/**
 * The score of the rules in play, counted by the calculator and kept in the value holder.
 */
public final class ScoreBoard {
    public final RuleSet rules;
    public final ScoreCalculator calculator;
    public final ValueProvider<?> scores;

    public ScoreBoard(RuleSet rules, ScoreCalculator calculator, ValueProvider<?> scores) {
        this.rules = rules;
        this.calculator = calculator;
        this.scores = scores;
    }
}
