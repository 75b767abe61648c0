package score;

/**
 * The score board; bound by GamePlayersProvider case 2.
 */
public class ScoreBoard {
}
