/*
 * Forwards a callback's coordinate to the coordinate mapper's piece selection, together with the
 * piece index fixed when the handler is built.
 */
package app.boardscreen;

import com.popoko.serializable.tile.Coordinate;
import functions.ActionConsumer;

public final class BoardSelectHandler implements ActionConsumer {
    public final BoardScreen owner;
    public final int pieceIndex;
    public final int flag;

    public BoardSelectHandler(BoardScreen owner, int pieceIndex, int flag) {
        this.owner = owner;
        this.pieceIndex = pieceIndex;
        this.flag = flag;
    }

    @Override
    public final void accept(Object coordinate, Object event) {
        // The event argument is ignored; a flag of 1 becomes true, any other value false, and the
        // last argument passed is always false here.
        owner.gameContext.coordinateMapper.selectPiece((Coordinate)coordinate, pieceIndex, flag == 1, false);
    }
}
