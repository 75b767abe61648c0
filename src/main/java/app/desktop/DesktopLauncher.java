/*
 * Configures and starts the desktop window: 480 by 800 at up to 60 frames per second. Its close
 * button is routed into the game's Back handling once a board screen exists and the game has
 * started.
 */
package app.desktop;

import app.GameApp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

/**
 * The desktop start: opens a window on the LWJGL3 backend running the game's listener. Closing the
 * window is the desktop's Back: on the game screen it asks to confirm the exit, elsewhere it goes
 * back a screen.
 */
public final class DesktopLauncher {

    private DesktopLauncher() {}

    public static void main(String[] args) {
        final GameApp game = new GameApp();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tic-Tac-Toe");
        config.setWindowedMode(480, 800);
        config.setForegroundFPS(60);
        config.setWindowListener(new Lwjgl3WindowAdapter() {
            @Override
            public boolean closeRequested() {
                // Until then the window closes at once.
                if (game.boardScreen == null || !game.started) {
                    return true;
                }
                // The Back press is queued with postRunnable for the next frame, and returning
                // false keeps the window open; the key path then decides what closing means.
                Gdx.app.postRunnable(() -> game.boardScreen.handleKeyDown(Keys.BACK, true));
                return false;
            }
        });
        new Lwjgl3Application(game, config);
    }
}
