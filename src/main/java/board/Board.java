/*
 * Scene2d group that stands for the board; toString returns a fixed name, so logs and scene dumps
 * show it as "Board".
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The board as a scene2d actor, the part of the game screen the board view draws into.
 */
public class Board<PIECE, COORD, DIM> extends Group {
    @Override
    public String toString() {
        return "Board";
    }
}
