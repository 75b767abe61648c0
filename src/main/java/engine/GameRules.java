/*
 * Holds the Gomoku game whose rules apply, fixed at construction, for the board controller to
 * read.
 */
package engine;

import app.gomoku.GomokuGame;
import logging.LogSettings;

/**
 * The rules of the game in play, for the board controller (ProviderSwitchFactory case 3).
 */
public final class GameRules {
    public final GomokuGame game;

    public GameRules(LogSettings logSettings, GomokuGame game) {
        this.game = game;
    }
}
