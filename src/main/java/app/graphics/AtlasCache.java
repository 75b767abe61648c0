package app.graphics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

/**
 * Texture atlases loaded once and kept by path.
 */
public class AtlasCache extends HashMap<String, TextureAtlas> {
}
