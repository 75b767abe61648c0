package device;

import com.badlogic.gdx.assets.AssetManager;

/**
 * The device's asset manager, as the game screen is handed it.
 */
public final class Assets {
    public final AssetManager manager;

    public Assets(AssetManager manager) {
        this.manager = manager;
    }
}
