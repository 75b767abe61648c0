/*
 * Immutable pair of an enabled flag and an asset path; OverlayScreen loads imagePath as a Texture.
 */
package ui;

/**
 * The picture laid over the game (a frame or a banner): whether there is one and its asset.
 */
public class OverlayConfig {
    public final boolean enabled;
    public final String imagePath;

    public OverlayConfig(boolean enabled, String imagePath) {
        this.enabled = enabled;
        this.imagePath = imagePath;
    }
}
