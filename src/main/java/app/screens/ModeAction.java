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
        // Kind 0 starts a game. Every other kind opens help.
        switch (kind) {
            case 0:
                final MainMenuScreen instance = this.screen;
                // Any mode other than ONE_PLAYER starts a multiplayer game.
                if (instance.mode == modes.AssetStore.ONE_PLAYER) {
                    instance.gameState.startOnePlayerGame();
                } else {
                    instance.gameState.startMultiplayerGame();
                }
                return;
            default:
                this.screen.gameState.openHelp();
        }
    }
}
