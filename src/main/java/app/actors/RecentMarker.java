/*
 * Keeps at most one marker image, the one for the last move's cell. place builds a new hidden
 * image centred on the cell and removes the previous actor from its parent. show then adds the
 * image to the board and makes it visible. Callers must call place before show for anything to
 * appear.
 */
package app.actors;

import app.board.BoardActor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.popoko.serializable.tile.Cell;
import logging.LogSettings;

/**
 * The mark on the cell of the last move: an image (its name picks the side's look) scaled to a
 * share of the cell.
 */
public class RecentMarker<C> {
    public final AssetManager assetManager;
    public final float scale;
    public String imageName;
    public Actor actor;
    public C cell;

    public RecentMarker(LogSettings logSettings, AssetManager assetManager, String imageName, float scale) {
        this.assetManager = assetManager;
        this.imageName = imageName;
        this.scale = scale;
    }

    /** Puts the mark on the cell, replacing the one before. */
    public void place(BoardActor<?> board, C position) {
        if (actor != null) {
            actor.remove();
        }
        // The texture loads on first use; finishLoadingAsset blocks until it is ready, so the get
        // below finds it loaded.
        if (!assetManager.isLoaded(imageName)) {
            assetManager.load(imageName, Texture.class);
            assetManager.finishLoadingAsset(imageName);
        }
        Image image = new Image(assetManager.get(imageName, Texture.class));
        // The marker is scale times the cell size: a 100 by 100 cell with scale 0.8 gives 80 by
        // 80, placed 40 left and 40 below the centre.
        float width = board.getState().width * scale;
        float height = board.getState().height * scale;
        // position must be a Cell; any other C throws ClassCastException.
        Cell at = (Cell) position;
        image.setBounds(board.centerX(at) - width / 2, board.centerY(at) - height / 2, width, height);
        // The image stays hidden until show adds it to the board.
        image.setVisible(false);
        actor = image;
        cell = position;
    }

    public void show(BoardActor<?> board) {
        // Before any place, actor is null and show does nothing.
        if (actor != null) {
            board.addActor(actor);
            actor.setVisible(true);
        }
    }
}
