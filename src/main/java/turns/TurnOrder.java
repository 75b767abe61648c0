package turns;

/**
 * The order of turns; bound by GamePlayersProvider case 1.
 */
public class TurnOrder {
}
