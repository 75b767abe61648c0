package tutorial;

/**
 * Where the tutorial stands; a dependency of DefaultBoardView.
 */
public class TutorialState {
}
