/*
 * Keeps the log settings and the asset manager; each create call builds a new OverlayScreen from
 * them, the current screen size and the overlay config.
 */
package ui;

import com.badlogic.gdx.assets.AssetManager;
import logging.LogSettings;
import mb.ScreenSize;

/**
 * Builds the overlay screen.
 */
public final class OverlayScreenFactory {
    public final LogSettings logSettings;
    public final AssetManager assetManager;

    public OverlayScreenFactory(LogSettings logSettings, AssetManager assetManager) {
        this.logSettings = logSettings;
        this.assetManager = assetManager;
    }

    public OverlayScreen create(ScreenSize size, OverlayConfig config) {
        return new OverlayScreen(logSettings, assetManager, size, config);
    }
}
