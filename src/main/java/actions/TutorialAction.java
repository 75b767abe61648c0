/*
 * A runnable that moves a tutorial screen one slide forward from its current selection.
 */
package actions;

import app.screens.TutorialScreen;

/**
 * Case 8: the tutorial's next slide.
 */
public final class TutorialAction implements Runnable {
    public final TutorialScreen screen;

    public TutorialAction(TutorialScreen screen, int caseId) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The next index is passed unchecked: from slide 2 it asks for slide 3.
        screen.showSlide(screen.selected + 1);
    }
}
