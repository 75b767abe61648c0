package app.graphics;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

/**
 * Textures loaded once and kept by path.
 */
public class TextureCache extends HashMap<String, Texture> {
}
