package com.popoko.serializable.move;

/**
 * A move of a board game.
 */
public interface PieceMove {
}
