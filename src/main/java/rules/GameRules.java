package rules;

/**
 * The rules a board view is kept for (the type GameScreenProvider names its board with).
 */
public class GameRules {
}
