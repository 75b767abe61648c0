/*
 * Scene2d group for one board cell that stacks the frame, tile, piece image and mark label in that
 * order, so later ones draw on top. sizeChanged lays them out from the cell's size, and focus only
 * toggles the frame, which shows as an orange border around the inset tile.
 */
package controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * One board cell: a tile and the mark of the piece on it. Focus outlines it.
 */
public class CellButton extends Group implements Focusable, app.widgets.Navigable {
    /**
     * Typed as Object, so the button accepts any kind of coordinate.
     */
    public final Object coordinate;
    public final Image tile;
    public final Image frame;
    public final Label mark;
    /** The piece's image in the chosen piece set; empty while the mark shows the piece. */
    public final Image piece = new Image();
    /** No declared neighbours: the arrows go to the nearest focusable in their direction. */
    public final app.widgets.Neighbors neighbors = new app.widgets.Neighbors();

    public CellButton(Object coordinate, TextureRegion white, BitmapFont font) {
        this.coordinate = coordinate;
        frame = new Image(white);
        frame.setColor(Color.ORANGE);
        frame.setVisible(false);
        tile = new Image(white);
        mark = new Label("", new Label.LabelStyle(font, Color.WHITE));
        mark.setAlignment(Align.center);
        // The frame is added first so it draws beneath the tile, leaving only its edges visible
        // around the inset.
        addActor(frame);
        addActor(tile);
        addActor(piece);
        addActor(mark);
        // Touchable, so keys can focus it; touches on the board reach the board screen first.
        setTouchable(Touchable.enabled);
    }

    @Override
    protected void sizeChanged() {
        // The inset is 4% of the width but never below 2: a 100-wide cell gets 4, a 30-wide cell
        // gets 2.
        float inset = Math.max(2f, getWidth() * 0.04f);
        frame.setBounds(0, 0, getWidth(), getHeight());
        tile.setBounds(inset, inset, getWidth() - 2 * inset, getHeight() - 2 * inset);
        // The piece image takes the central 70%, leaving 15% on each side: a 100 by 100 cell
        // places it at (15, 15), sized 70 by 70.
        piece.setBounds(getWidth() * 0.15f, getHeight() * 0.15f, getWidth() * 0.7f, getHeight() * 0.7f);
        mark.setBounds(0, 0, getWidth(), getHeight());
        // The font scale grows with the height: 40 high gives scale 1, 80 gives 2.
        mark.setFontScale(getHeight() / 40f);
    }

    @Override
    public app.widgets.Neighbors getNeighbors() {
        return neighbors;
    }

    @Override
    public void focusGained() {
        frame.setVisible(true);
    }

    @Override
    public void focusLost() {
        frame.setVisible(false);
    }
}
