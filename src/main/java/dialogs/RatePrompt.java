/*
 * A prompt whose show opens the store address through libGDX's net module; AndroidServices
 * overrides show to display a dialog instead.
 */
package dialogs;

import com.badlogic.gdx.Gdx;

/**
 * Asks the player to rate the game by opening its store page.
 */
public class RatePrompt implements app.dialogs.Prompt {
    public final String storeUrl;

    public RatePrompt(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void show() {
        Gdx.net.openURI(storeUrl);
    }
}
