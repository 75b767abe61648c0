package app.screens;

public final class ModeAction implements Runnable {
    public final int kind;

    public final MainMenuScreen screen;

   public ModeAction(MainMenuScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Kind 0 starts a game. Every other kind opens the theme chooser.
        switch (kind) {
            case 0:
                final MainMenuScreen instance = this.screen;
                // Any mode other than ONE_PLAYER goes through the new-game menu.
                if (instance.mode == modes.GameMode.ONE_PLAYER) {
                    instance.gameState.showOnePlayerSettings();
                } else {
                    instance.gameState.showLobby();
                }
                return;
            default:
                this.screen.gameState.showThemeChooser();
        }
    }
}
