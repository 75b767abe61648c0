/*
 * Picks the player for one side of a game: the human side is checked first, then the game type
 * chooses between the computer, the network opponent and a person at this device.
 */
package engine;

import ai.AiConfig;
import app.player.HumanPlayer;
import app.player.NetworkPlayerFactory;
import app.player.Player;
import app.player.PlayerFactory;

import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;

/**
 * Makes the player of a side for the game settings: in a one-player game the computer, with the
 * generator for the chosen difficulty, plays the side the person does not; online, the network
 * opponent does; every other side is a person at this device. Players are named by the game id.
 */
public final class PlayerSetup {

    public final PlayerFactory computerPlayers;

    public final NetworkPlayerFactory networkPlayers;

    public final AiConfig aiConfig;

    public PlayerSetup(PlayerFactory computerPlayers, NetworkPlayerFactory networkPlayers, AiConfig aiConfig) {
        this.computerPlayers = computerPlayers;
        this.networkPlayers = networkPlayers;
        this.aiConfig = aiConfig;
    }

    /**
     * The human-side test runs before the type switch, so in a one-player game the side from
     * getHumanSide is always a HumanPlayer and only the other side reaches the computer branch;
     * any type other than ONE_PLAYER or NETWORK, such as a game on one device, gives a HumanPlayer
     * for both sides.
     */
    public Player create(TwoPlayerBoardGameSettings settings, GameSide side, String gameId) {
        if (side == settings.getHumanSide()) {
            return new HumanPlayer(side, gameId);
        }
        switch (settings.getType()) {
            case ONE_PLAYER:
                // The generator is looked up on every call from the difficulty in the settings
                // passed in.
                return computerPlayers.createPlayer(side, gameId, aiConfig.generatorFor(settings.getDifficulty()));
            case NETWORK:
                return networkPlayers.create(side, gameId);
            default:
                return new HumanPlayer(side, gameId);
        }
    }
}
