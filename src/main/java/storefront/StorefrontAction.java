/*
 * Runs the action of page.choice when one is set.
 */
package storefront;

import app.screens.ProfilePage;

/**
 * Case 7 (ProfilePage, own storefront): the store offer the graph configured, if any.
 */
public final class StorefrontAction implements Runnable {
    public final ProfilePage page;

    public StorefrontAction(ProfilePage page, int caseId) {
        this.page = page;
    }

    @Override
    public void run() {
        // The action is read when run, not when built, so a choice set later still counts; a null
        // action does nothing.
        Runnable action = page.choice.action;
        if (action != null) {
            action.run();
        }
    }
}
