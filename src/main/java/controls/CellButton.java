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
public class CellButton extends Group implements Focusable {
    public final Object coordinate;
    public final Image tile;
    public final Image frame;
    public final Label mark;
    public boolean focused;

    public CellButton(Object coordinate, TextureRegion white, BitmapFont font) {
        this.coordinate = coordinate;
        frame = new Image(white);
        frame.setColor(Color.ORANGE);
        frame.setVisible(false);
        tile = new Image(white);
        mark = new Label("", new Label.LabelStyle(font, Color.WHITE));
        mark.setAlignment(Align.center);
        addActor(frame);
        addActor(tile);
        addActor(mark);
        // Touchable, so keys can focus it; touches on the board reach the board screen first.
        setTouchable(Touchable.enabled);
    }

    @Override
    protected void sizeChanged() {
        float inset = Math.max(2f, getWidth() * 0.04f);
        frame.setBounds(0, 0, getWidth(), getHeight());
        tile.setBounds(inset, inset, getWidth() - 2 * inset, getHeight() - 2 * inset);
        mark.setBounds(0, 0, getWidth(), getHeight());
        mark.setFontScale(getHeight() / 40f);
    }

    @Override
    public void focusGained() {
        focused = true;
        frame.setVisible(true);
    }

    @Override
    public void focusLost() {
        focused = false;
        frame.setVisible(false);
    }
}
