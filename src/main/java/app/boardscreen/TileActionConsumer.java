/*
 * Callback that acts on a tapped coordinate: mode 0 selects it on the coordinate mapper, and any
 * other mode plays it through the board controller. The event argument is unused, and the
 * coordinate is cast to Coordinate in both branches.
 */
package app.boardscreen;

import com.popoko.serializable.tile.Coordinate;
import functions.ActionConsumer;

public final class TileActionConsumer implements ActionConsumer {
    public final int mode;
    public final BoardScreen owner;

    public TileActionConsumer(BoardScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object coordinate, Object event) {
        switch (mode) {
            case 0:
                owner.gameContext.coordinateMapper.select((Coordinate)coordinate);
                break;
            default:
                owner.gameContext.boardController.play((Coordinate)coordinate);
                break;
        }
    }
}
