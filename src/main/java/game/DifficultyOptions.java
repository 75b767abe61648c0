/*
 * Constructed from the ordered list of computer difficulties offered to the player.
 */
package game;

import com.popoko.serializable.settings.AIDifficulty;

import java.util.List;

/**
 * The computer levels a player may choose from, in order.
 */
public final class DifficultyOptions {
    public DifficultyOptions(List<AIDifficulty> options) {
    }
}
