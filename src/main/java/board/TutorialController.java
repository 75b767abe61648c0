package board;

/**
 * Steps of a tutorial played on the board.
 */
public interface TutorialController {
}
