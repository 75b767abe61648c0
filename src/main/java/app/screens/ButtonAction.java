package app.screens;

/**
 * One Runnable for three buttons. Kind 0 opens the game services, kind 1 runs the current choice, and any
 * other kind restores purchases.
 */
public final class ButtonAction implements Runnable {
    
    public final int kind;

    public final MainMenuScreen screen;

   public ButtonAction(MainMenuScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.screen.gameState.showGameServices();
                return;
            case 1:
                // When the current choice has no action, pressing does nothing.
                final Runnable action = this.screen.choice.action;
                if (action != null) {
                    action.run();
                }
                return;
            default:
                final MainMenuScreen instance = this.screen;

                // Any Throwable from the restore is swallowed, so this run never throws.
                try {
                    instance.purchaseManager.purchaseRestore();
                } catch (Throwable ignored) {
                    ignored.getMessage();
                }
                return;
        }
    }
}
