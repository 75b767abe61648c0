/*
 * Owns a BoardContent child and two maps keyed by cell: tiles holds the actor drawn for each cell,
 * and cellStates holds each cell's state. setCell records the state even when the cell has no
 * tile, and tints the tile when one exists. Cell geometry comes from content.state.metrics, which
 * centerX and centerY also use.
 */
package app.board;

import app.model.BoardState;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.popoko.serializable.tile.Cell;
import mb.ScreenSize;

import java.util.HashMap;
import java.util.Map;

/**
 * A drawn board: cell tiles and the pieces on them. A cell's state tints its tile: 0 plain, 1 the
 * last move, 2 blocked.
 */
public class BoardActor<P> extends Group {
    /**
     * Indexed by cell state: 0 is white, 1 pale yellow and 2 dark grey.
     */
    public static final Color[] STATE_COLORS = {Color.WHITE, Color.valueOf("#fff3b0"), Color.DARK_GRAY};

    public final BoardContent<P> content;
    public final Map<Object, Actor> tiles = new HashMap<>();
    public final Map<Object, Integer> cellStates = new HashMap<>();

    public BoardActor(BoardContent<P> content) {
        this.content = content;
        addActor(content);
    }

    /** Sets a cell's state; a tile of that cell shows it. */
    public void setCell(Object position, int state) {
        cellStates.put(position, state);
        Actor tile = tiles.get(position);
        if (tile != null) {
            // The state is clamped into 0 to 2, so -1 shows white and 5 shows dark grey.
            tile.setColor(STATE_COLORS[Math.max(0, Math.min(STATE_COLORS.length - 1, state))]);
        }
    }

    /** The cell size the board is drawn with. */
    public ScreenSize getState() {
        BoardState state = content.state;
        return state.metrics;
    }

    /** The middle of a cell, in board coordinates. */
    public float centerX(Cell cell) {
        // Column 3 with a cell width of 40 gives (3 + 0.5) * 40 = 140; centerY uses the row and
        // cell height the same way.
        return (cell.getColumn() + 0.5f) * getState().width;
    }

    public float centerY(Cell cell) {
        return (cell.getRow() + 0.5f) * getState().height;
    }
}
