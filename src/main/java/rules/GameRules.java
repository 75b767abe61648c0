package rules;

/**
 * The rules a board view is kept for (the type BoardViewProvider names its board with).
 */
public class GameRules {
}
