/*
 * A runnable that picks its action by caseId and casts captured to the type that action needs.
 */
package androidx.activity;

import app.screens.MainMenu;
import app.screens.OpenUrlRunnable;
import app.screens.TutorialScreen;

/**
 * Lambda group. Case 8 (MainMenu): the theme chooser. Case 10 (TutorialScreen): open the
 * tutorial's URL.
 */
public final class OpenActionRunnable implements Runnable {
    public final Object captured;
    public final int caseId;

    public OpenActionRunnable(Object captured, int caseId) {
        this.captured = captured;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // Every caseId other than 8 takes the URL path, so captured must then be a TutorialScreen
        // or the cast throws ClassCastException.
        switch (caseId) {
            case 8:
                ((MainMenu) captured).game.showThemeChooser();
                break;
            default:
                new OpenUrlRunnable((TutorialScreen) captured).run();
                break;
        }
    }
}
