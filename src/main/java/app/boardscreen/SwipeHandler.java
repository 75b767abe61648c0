/*
 * Turns the swipe deltas stored at construction into one selection step on the coordinate mapper;
 * the coordinate and event passed to the callback are ignored.
 */
package app.boardscreen;

import direction.Direction;
import functions.ActionConsumer;

public final class SwipeHandler implements ActionConsumer {
    public final BoardScreen owner;
    public final float deltaX;
    public final float deltaY;

    public SwipeHandler(BoardScreen owner, float deltaX, float deltaY) {
        this.owner = owner;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public final void accept(Object coordinate, Object event) {
        // The larger component of the swipe decides its direction
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            // Example: deltaX -30 and deltaY 10 give 30 > 10, so the horizontal branch is taken,
            // and since deltaX is negative the selection moves LEFT.
            if (deltaX > 0.0F) {
                owner.gameContext.coordinateMapper.moveSelection(Direction.RIGHT);
            } else {
                owner.gameContext.coordinateMapper.moveSelection(Direction.LEFT);
            }
        } else if (deltaY > 0.0F) {
            owner.gameContext.coordinateMapper.moveSelection(Direction.DOWN);
        } else {
            owner.gameContext.coordinateMapper.moveSelection(Direction.UP);
        }
    }
}
