/*
 * Turns a difficulty into a GomokuMoveGenerator and gives every generator it makes the same
 * Random, so all computer moves draw from one sequence.
 */
package ai;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;

import java.util.Random;

/**
 * Gives the computer player its move generator for the difficulty chosen in the game settings.
 */
public final class AiConfig {

    public final Random random;

    public AiConfig(Random random) {
        this.random = random;
    }

    public MoveGenerator<GomokuPieceMove> generatorFor(AIDifficulty difficulty) {
        // Builds a new generator on every call; its depth, width, time and randomness come from
        // the difficulty.
        return new GomokuMoveGenerator(difficulty, random);
    }
}
