/*
 * A piece whose string form is FIRST shows a blue X; any other piece, null included, shows a red
 * O.
 */
package app.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A piece on a drawn board: its mark in the piece style's font and colour.
 */
public class PieceActor<P> extends Label {
    public PieceActor(LabelStyle pieceStyle, P piece) {
        super(String.valueOf(piece).equals("FIRST") ? "X" : "O", pieceStyle);
        setColor(String.valueOf(piece).equals("FIRST") ? Color.BLUE : Color.RED);
    }
}
