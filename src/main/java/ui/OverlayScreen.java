/*
 * Shows one picture over the whole screen. The constructor makes sure the texture is loaded in the
 * asset manager, wraps it in a fit-scaled image, disables touch on the screen and lays it out.
 * relayout sizes the image to the full screen each time.
 */
package ui;

import app.screens.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import logging.LogSettings;
import logging.Logger;
import mb.ScreenSize;

/**
 * Shows the overlay picture over the whole screen; it lets touches through.
 */
public class OverlayScreen extends Screen {
    public final Logger log;
    public final Image image;

    public OverlayScreen(LogSettings logSettings, AssetManager assetManager, ScreenSize size, OverlayConfig config) {
        log = logSettings.getLogger(OverlayScreen.class);
        if (!assetManager.isLoaded(config.imagePath)) {
            assetManager.load(config.imagePath, Texture.class);
            // Blocks until this single asset is loaded, so the get below succeeds; a texture that
            // is already loaded skips this step.
            assetManager.finishLoadingAsset(config.imagePath);
        }
        image = new Image(assetManager.get(config.imagePath, Texture.class));
        image.setScaling(Scaling.fit);
        // With touch disabled, neither this screen nor its children can be hit, so touches reach
        // whatever lies beneath.
        setTouchable(Touchable.disabled);
        relayout(size);
    }

    @Override
    public void relayout(ScreenSize size) {
        validate();
        clearChildren();
        // Scaling.fit keeps the aspect ratio inside this box: a square picture on a 1080 by 1920
        // screen is drawn at 1080 by 1080.
        add(image).size(size.width, size.height);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public String getTitle() {
        return "Overlay";
    }

    @Override
    public void onShow() {
        log.debug("Overlay shown");
    }
}
