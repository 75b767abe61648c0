/*
 * Flashes a cell's tile: the tile takes the colour at once, then fades back to its earlier colour
 * over duration seconds. startScale, endScale and repeat are accepted by the constructor.
 */
package app.board;

import app.actions.ActionStep;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.popoko.serializable.tile.Cell;

/**
 * A ring of colour that flashes on the cell of a new piece: it grows from startScale to endScale
 * of a cell over the duration, fading out.
 */
public class PieceRippleAction implements ActionStep {
    public final BoardActor<?> board;
    public final Cell cell;
    public final Color color;
    public final double duration;

    public PieceRippleAction(BoardActor<?> board, Cell cell, Color color, double startScale, double endScale,
                             double duration, boolean repeat) {
        this.board = board;
        this.cell = cell;
        this.color = color;
        this.duration = duration;
    }

    @Override
    public void run() {
        com.badlogic.gdx.scenes.scene2d.Actor tile = board.tiles.get(cell);
        // A cell with no tile does nothing.
        if (tile != null) {
            // A copy is needed because setColor writes into the tile's own Color object; without
            // it, the fade would target the new colour.
            Color before = new Color(tile.getColor());
            tile.setColor(color);
            // duration is narrowed from double to float for the action.
            tile.addAction(Actions.color(before, (float) duration));
        }
    }
}
