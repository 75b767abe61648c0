/*
 * Static helper that points an Image at a texture through a new TextureRegionDrawable covering the
 * whole texture.
 */
package images;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Drawable helpers.
 */
public final class Drawables {

    private Drawables() {}

    /** Shows the texture in the image. */
    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(new TextureRegionDrawable(texture));
    }
}
