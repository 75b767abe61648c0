/*
 * Names the two sides; opponent flips between them, so applying it twice returns the side you
 * started with.
 */
package com.popoko.serializable.side;

/**
 * The two sides of a two-player game; FIRST moves first.
 */
public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
