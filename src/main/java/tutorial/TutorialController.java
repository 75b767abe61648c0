package tutorial;

/**
 * Drives the tutorial; a dependency of DefaultBoardView.
 */
public class TutorialController {
}
