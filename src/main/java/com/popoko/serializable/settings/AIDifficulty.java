package com.popoko.serializable.settings;

/**
 * Strength of the computer opponent, weakest first.
 */
public enum AIDifficulty {
    EASY,
    MEDIUM,
    HARD
}
