/*
 * A Runnable that wraps a rate prompt for use as a menu item's action.
 */
package menu;

import dialogs.RatePrompt;

/**
 * Menu item action over a rate prompt; case 0 shows it.
 */
public final class PromptAction implements Runnable {
    public final RatePrompt prompt;
    public final int caseId;

    public PromptAction(RatePrompt prompt, int caseId) {
        this.prompt = prompt;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // Only the default branch exists, so every caseId, not just 0, shows the prompt.
        switch (caseId) {
            default:
                prompt.show();
                break;
        }
    }
}
