/*
 * Turns a two-argument action callback into a touch-up call on the owner's coordinate mapper,
 * casting the coordinate and touch event arguments.
 */
package app.boardscreen;

import com.popoko.serializable.tile.Coordinate;
import functions.ActionConsumer;
import touch.TouchEvent;

public final class BoardReleaseHandler implements ActionConsumer {
    public final BoardScreen owner;
    public final int flag;

    public BoardReleaseHandler(BoardScreen owner, int flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void accept(Object coordinate, Object event) {
        // Only a flag of exactly 1 gives true; 0, 2 or any other value passes false.
        owner.gameContext.coordinateMapper.touchUp((Coordinate)coordinate, (TouchEvent)event, flag == 1);
    }
}
