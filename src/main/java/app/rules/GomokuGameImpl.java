/*
 * Sets up the game through the base constructor: a dimension config whose rule config wins at the
 * smaller of five and the board's shorter side, with 0 as its second value, plus a line threat
 * tracker over the same dimension.
 */
package app.rules;

import app.board.LineThreatTracker;
import app.engine.Game;
import app.gomoku.DefaultGomokuGame;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.tile.Dimension;
import logging.LogSettings;

/**
 * A five-in-a-row game on a board of the dimension (as many in a row as the shorter side allows, at
 * most five), with no blocked squares.
 */
public class GomokuGameImpl extends DefaultGomokuGame implements Game<GomokuPieceMove> {

    public GomokuGameImpl(Dimension dimension) {
        // Example: a 3 by 15 board needs min(5, min(3, 15)) = 3 in a row; a 19 by 19 board needs
        // 5.
        super(new LogSettings(), new GomokuDimensionConfig(dimension, new GomokuRuleConfig(
                Math.min(5, Math.min(dimension.getNumberOfRows(), dimension.getNumberOfColumns())), 0)),
                new LineThreatTracker(dimension));
    }
}
