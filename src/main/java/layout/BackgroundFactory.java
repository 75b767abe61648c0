/*
 * Builds drawables: solid colours come from one shared 1x1 white texture tinted to the colour, and
 * a texture asset that fails to load falls back to a grey square.
 */
package layout;

import app.assets.AssetManagerUtils;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import logging.Logger;

/**
 * Drawables for backgrounds and images: a solid colour, a texture, or a texture asset.
 */
public final class BackgroundFactory {
    /**
     * Created on first use and then shared by every colour drawable.
     */
    private static Texture white;

    private BackgroundFactory() {
    }

    /** A 1x1 white texture, tinted to any colour. */
    public static synchronized Texture whiteTexture() {
        // synchronized ensures that concurrent first calls create only one texture.
        if (white == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            // The Texture holds its own copy of the pixels once built, so the Pixmap can be freed
            // here.
            pixmap.dispose();
        }
        return white;
    }

    public static Drawable fromColor(Color color) {
        // White times the tint gives the tint, so Color.RED yields a red drawable at any stretched
        // size.
        return new TextureRegionDrawable(new TextureRegion(whiteTexture())).tint(color);
    }

    public static Drawable ofColor(Color color) {
        return fromColor(color);
    }

    public static TextureRegionDrawable fromTexture(Texture texture) {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    /** The image asset as a drawable, or a grey square when it cannot be loaded. */
    public static Drawable fromAsset(Logger log, AssetManager assets, String path) {
        Texture texture = AssetManagerUtils.loadAsset(log, assets, path, Texture.class);
        return texture != null ? fromTexture(texture) : fromColor(Color.GRAY);
    }
}
