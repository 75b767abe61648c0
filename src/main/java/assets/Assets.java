/*
 * Loads an asset synchronously the first time it is asked for, logs that load, and hands back the
 * manager's copy on every later call.
 */
package assets;

import com.badlogic.gdx.assets.AssetManager;
import logging.Logger;

/**
 * Loads an asset through the asset manager at once (once; later calls get the loaded one).
 */
public final class Assets {

    private Assets() {}

    public static <T> T load(Logger log, AssetManager assetManager, String path, Class<T> type) {
        if (!assetManager.isLoaded(path, type)) {
            log.debug("Loading %s", path);
            assetManager.load(path, type);
            // Blocks until this one asset is loaded, so the get below never finds it missing.
            assetManager.finishLoadingAsset(path);
        }
        return assetManager.get(path, type);
    }
}
