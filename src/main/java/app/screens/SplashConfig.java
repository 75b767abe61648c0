/*
 * An immutable value class whose fields are set once in the constructor and then read directly.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;

/**
 * What the start shows before the game: whether a splash shows, its image, the colour behind it
 * and how many seconds it stays.
 */
public class SplashConfig {
    public final boolean enabled;
    public final String imagePath;
    public final Color backgroundColor;
    /**
     * No range check is made, so a zero or negative duration is stored as given.
     */
    public final float duration;

    public SplashConfig(boolean enabled, String imagePath, Color backgroundColor, float duration) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.backgroundColor = backgroundColor;
        this.duration = duration;
    }
}
