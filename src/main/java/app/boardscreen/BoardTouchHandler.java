/*
 * Turns a callback carrying a coordinate and a touch event into a touch-down call on the owner's
 * coordinate mapper.
 */
package app.boardscreen;

import com.popoko.serializable.tile.Coordinate;
import functions.ActionConsumer;
import touch.TouchEvent;

public final class BoardTouchHandler implements ActionConsumer {
    public final BoardScreen owner;
    public final int flag;

    public BoardTouchHandler(BoardScreen owner, int flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void accept(Object coordinate, Object event) {
        // The casts throw ClassCastException if the callback passes other types; a flag equal to 1
        // maps to true.
        owner.gameContext.coordinateMapper.touchDown((Coordinate)coordinate, (TouchEvent)event, flag == 1);
    }
}
