package players;

/**
 * The game's players; bound by GamePlayersProvider case 0.
 */
public class PlayerList {
}
