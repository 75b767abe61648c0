package app.graphics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.HashMap;

/**
 * Fonts built once and kept by key.
 */
public class FontCache<K> extends HashMap<K, BitmapFont> {
}
