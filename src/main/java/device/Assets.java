/*
 * A type made from the libGDX AssetManager; it exposes no members of its own.
 */
package device;

import com.badlogic.gdx.assets.AssetManager;

/**
 * The device's asset manager, as the game screen is handed it.
 */
public final class Assets {
    public Assets(AssetManager manager) {
    }
}
