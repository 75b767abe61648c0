/*
 * Builds square tic-tac-toe board configs; each constant's size sets both the rows and the
 * columns.
 */
package com.popoko.serializable.settings;

import com.popoko.serializable.tile.Dimension;

/**
 * Board presets of the tic-tac-toe game.
 */
public enum TicTacToePreset {
    DIMENSION_3(3);

    private final int size;

    TicTacToePreset(int size) {
        this.size = size;
    }

    public GomokuDimensionConfig toDimensionConfig() {
        // DIMENSION_3 yields a 3 by 3 Dimension with the shared TIC_TAC_TOE rules.
        return new GomokuDimensionConfig(Dimension.of(size, size), GomokuRuleConfig.TIC_TAC_TOE);
    }
}
