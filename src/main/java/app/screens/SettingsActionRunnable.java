/*
 * A main-menu action on a MainMenuScreen, chosen by an int kind. Kind 0 asks the game state to
 * confirm restoring purchases, with the prompt translated under "board_common" and a ButtonAction
 * of kind 2 on the same screen to follow. Any other kind toggles kid mode.
 */
package app.screens;

import events.GameEvent;

public final class SettingsActionRunnable implements Runnable {

    public final int kind;

    public final MainMenuScreen screen;

    public SettingsActionRunnable(MainMenuScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Ask whether earlier in-app purchases should be restored, in the user's language
                try {
                    // Only the "ko" and "vi" language codes get their own fixed prompt; every
                    // other code falls back to the English text before translation.
                    String language = screen.locale.getLanguage();
                    // A RuntimeException from reading the locale, translating or confirming is
                    // caught and dropped, so a failing click shows nothing.
                    screen.gameState.confirm(screen.strings.translate("board_common",
                            !language.equals("ko")
                            ? !language.equals("vi")
                            ? "Would you like to restore previously bought in-app purchases?"
                            : "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?"
                            : "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"),
                        new ButtonAction(screen, 2));
                } catch (RuntimeException ignore) {

                }
                break;
            default:
                // Toggle kid mode and announce the change
                final KidModeSettings kidModeSettings = screen.kidMode;
                // enabled is the opposite of the current membership, so a run flips the
                // "GameKidMode" entry and then posts a GameEvent of 3.
                final boolean enabled = !kidModeSettings.settings.contains("GameKidMode");
                if (enabled != kidModeSettings.settings.contains("GameKidMode")) {
                    if (enabled) {
                        kidModeSettings.settings.add("GameKidMode");
                    } else {
                        kidModeSettings.settings.remove("GameKidMode");
                    }
                    kidModeSettings.eventBus.post(new GameEvent(3));
                }
                break;
        }
    }

}
