/*
 * Routes a touched cell by mode, which is fixed when the action is built: mode 0 long-presses it
 * through the game's board controller, any other mode hands it to the analysis group, and nothing
 * happens when that group is null.
 */
package app.boardscreen;

import com.popoko.serializable.tile.Coordinate;
import functions.ActionConsumer;

/**
 * A cell on the editor's board: mode 0 long-presses it on the game board, any other mode selects
 * it in the editor. BoardScreen.dispatchTouch reads mode and screen.
 */
public final class CellAction implements ActionConsumer {
    public final BoardScreen<?, ?, ?, ?> screen;
    public final int mode;

    public CellAction(BoardScreen<?, ?, ?, ?> screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void accept(Object coordinate, Object event) {
        if (mode == 0) {
            screen.gameContext.boardController.longPressCell(coordinate);
        } else if (screen.analysisGroup != null) {
            screen.analysisGroup.placeCoordinate((Coordinate) coordinate);
        }
    }
}
