package rules;

/**
 * One part of a game's rules, as the board context keeps it; the engine (engine.GameEngine) applies the rules in play.
 */
public interface PieceMoveRules<TYPE, COORD, DIM, MOVE> {
}
