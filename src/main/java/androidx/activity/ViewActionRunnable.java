/*
 * A runnable that either steps a tutorial back one slide or asks every widget to restyle, chosen
 * by caseId.
 */
package androidx.activity;

import app.screens.TutorialScreen;
import app.ui.WidgetFactory;
import events.UiEvent;
import focus.Focus;
import signals.Refresh;

/**
 * Lambda group. Case 2 (TutorialScreen): previous slide. Case 3 (WidgetFactory): the style
 * changed, so every widget restyles itself.
 */
public final class ViewActionRunnable implements Runnable {
    public final Object captured;
    public final int caseId;

    public ViewActionRunnable(Object captured, int caseId) {
        this.captured = captured;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 2:
                TutorialScreen tutorial = (TutorialScreen) captured;
                // The index is passed unchecked: from slide 0 it asks for -1, and showSlide
                // decides what to do with that.
                tutorial.showSlide(tutorial.selected - 1);
                break;
            default:
                // Every caseId other than 2 lands here, so captured must be a WidgetFactory; the
                // four events go out one after another on its updateBus, buttons first and image
                // buttons last.
                WidgetFactory factory = (WidgetFactory) captured;
                factory.updateBus.post(new UiEvent(Refresh.BUTTON));
                factory.updateBus.post(new UiEvent(Refresh.LABEL));
                factory.updateBus.post(new UiEvent(Refresh.PANEL));
                factory.updateBus.post(new UiEvent(Focus.IMAGE_BUTTON));
                break;
        }
    }
}
