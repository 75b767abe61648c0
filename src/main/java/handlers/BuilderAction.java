/*
 * Toggles between full screen and a window, keeping the window size in the builder so that leaving
 * full screen restores it.
 */
package handlers;

import com.badlogic.gdx.Gdx;

import dialogs.Dialogs;
import menu.MenuAction;
import menu.MenuBuilder;

/**
 * Menu actions over the menu builder; case 6 switches between full screen and the window.
 */
public final class BuilderAction implements MenuAction {
    public final MenuBuilder builder;
    public final int caseId;

    public BuilderAction(MenuBuilder builder, int caseId) {
        this.builder = builder;
        this.caseId = caseId;
    }

    @Override
    public void run(Dialogs dialogs) {
        switch (caseId) {
            // The switch has only a default branch, so every caseId toggles.
            default:
                if (Gdx.graphics.isFullscreen()) {
                    Gdx.graphics.setWindowedMode(builder.windowedWidth, builder.windowedHeight);
                } else {
                    // Saved before switching, since once in full screen the graphics size is the
                    // display's size.
                    builder.windowedWidth = Gdx.graphics.getWidth();
                    builder.windowedHeight = Gdx.graphics.getHeight();
                    Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
                }
                break;
        }
    }
}
