/*
 * Runnable that GameScreen subscribes to TEXTURES_CHANGED; it reloads the button textures of the
 * first panel, then the second.
 */
package app.screens2;

public class ScreenRefresher implements Runnable {

    public final GameScreen screen;

    public ScreenRefresher(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.firstPanel.refreshButtons();
        screen.secondPanel.refreshButtons();
    }
}
