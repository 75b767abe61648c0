/*
 * Asked whether the current player may give up the game at this moment.
 */
package game;

/**
 * Whether the player may give up the game now.
 */
public interface SurrenderRule {
    boolean canSurrender();
}
