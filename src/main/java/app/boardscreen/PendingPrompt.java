/*
 * Holds at most one deferred dialog callback; show clears it before running it, so a prompt that
 * sets a new prompt while it runs keeps that new one.
 */
package app.boardscreen;

import dialogs.Dialogs;

import java.util.function.Consumer;

/**
 * A prompt waiting to show at the player's next action (undo or mute); it shows once.
 */
public class PendingPrompt {
    public Consumer<Dialogs> prompt;

    public boolean isPending() {
        return prompt != null;
    }

    public void show(Dialogs dialogs) {
        Consumer<Dialogs> shown = prompt;
        prompt = null;
        if (shown != null) {
            shown.accept(dialogs);
        }
    }
}
