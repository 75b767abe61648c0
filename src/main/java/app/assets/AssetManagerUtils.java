/*
 * Loads an asset through a libGDX AssetManager on demand, blocking until that one asset is ready,
 * then returns it. Textures also get linear min and mag filtering. A failed load either returns
 * null or is rethrown wrapped with the path, as the caller chooses.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

import logging.Logger;

public final class AssetManagerUtils {

    public static <T> T loadAsset(Logger logger, AssetManager assetManager, String path, Class<T> type) {
        // Passes true, so a failed load returns null instead of throwing.
        return loadAssetOrFail(logger, assetManager, path, type, true);
    }

    public static <T> T loadAssetOrFail(Logger logger, AssetManager assetManager, String path, Class<T> type, boolean nullOnError) {
        if (!assetManager.isLoaded(path)) {
            // logger may be null.
            if (logger != null) {
                logger.info("[AssetManagerUtils] Asset %s is not loaded. Loading it", path);
            }

            try {
                assetManager.load(path, type);

                // Without this the asset wont get load before the call to get
                assetManager.finishLoadingAsset(path);
            } catch (RuntimeException e) {
                if (!nullOnError) {
                    throw new RuntimeException("Error loading asset: " + path, e);
                }
                return null;
            }
        }

        T asset = assetManager.get(path, type);
        // The filter is set on every call, including for textures that were already loaded.
        if (asset instanceof Texture) {
            Texture texture = (Texture) asset;
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        return asset;
    }
}
