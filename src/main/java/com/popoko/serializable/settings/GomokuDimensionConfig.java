/*
 * Pairs a board Dimension with a GomokuRuleConfig as one value object; getCustomSettingsString
 * flattens both into the comma-separated string that TwoPlayerBoardGameSettings carries, and
 * equality and hashing combine the two parts.
 */
package com.popoko.serializable.settings;

import com.popoko.serializable.tile.Dimension;

/**
 * A board size together with its rules.
 */
public final class GomokuDimensionConfig {

    private final Dimension dimension;
    private final GomokuRuleConfig ruleConfig;

    public GomokuDimensionConfig(Dimension dimension, GomokuRuleConfig ruleConfig) {
        this.dimension = dimension;
        this.ruleConfig = ruleConfig;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public GomokuRuleConfig getRuleConfig() {
        return ruleConfig;
    }

    /**
     * Rows, columns, win length and blocked cells, comma separated: "3,3,3,0" for tic-tac-toe.
     */
    public String getCustomSettingsString() {
        // Example: a 15 by 15 board with five to win and no blocked cells gives "15,15,5,0"; the
        // values are joined in the order rows, columns, win length, blocked count.
        return dimension.getNumberOfRows() + "," + dimension.getNumberOfColumns() + ","
                + ruleConfig.getNumberOfPiecesToWin() + "," + ruleConfig.getNumBlockedSquares();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GomokuDimensionConfig)) {
            return false;
        }
        GomokuDimensionConfig that = (GomokuDimensionConfig) other;
        // The constructor takes null parts without checking, so a null dimension makes this line
        // throw NullPointerException.
        return dimension.equals(that.dimension) && ruleConfig.equals(that.ruleConfig);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the parts' own hashes, so configs that are equal
        // here always hash equal.
        return 31 * dimension.hashCode() + ruleConfig.hashCode();
    }
}
