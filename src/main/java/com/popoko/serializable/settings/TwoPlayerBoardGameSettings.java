/*
 * Immutable value object: the three static factories fill the fields their mode needs and leave
 * the others null, and the with-methods copy every field but one into a new instance.
 * GameEngine.start hands it to the player setup for each side, TwoPlayerBoardGameState stores it,
 * and getMutableTimeProfile turns the time constraints into starting clocks. Equality compares all
 * five fields, the enums by identity and the string with Objects.equals.
 */
package com.popoko.serializable.settings;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Objects;

/**
 * How a game is set up: who plays, the human's side and the computer's strength in a one-player
 * game, the clock, and the board and rules as a custom settings string (see
 * GomokuDimensionConfig.getCustomSettingsString).
 */
public final class TwoPlayerBoardGameSettings {

    private final GameSettingsType type;
    private final GameSide humanSide;
    private final AIDifficulty difficulty;
    private final TimeConstraints timeConstraints;
    private final String customSettings;

    public TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide,
            AIDifficulty difficulty, TimeConstraints timeConstraints, String customSettings) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.customSettings = customSettings;
    }

    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
            TimeConstraints timeConstraints) {
        // No custom settings string here; a caller that needs a board adds one with
        // withCustomSettings.
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty,
                timeConstraints, null);
    }

    /**
     * Two players on one device, without a clock, on the board the custom settings string names.
     */
    public static TwoPlayerBoardGameSettings twoPlayer(String customSettings) {
        // Difficulty stays null in this mode, so getDifficulty returns null for two-player
        // settings.
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, GameSide.FIRST, null,
                TimeConstraints.UNLIMITED, customSettings);
    }

    public static TwoPlayerBoardGameSettings online(GameSide localSide,
            TimeConstraints timeConstraints) {
        // The local player's side goes into the humanSide field; difficulty and the custom
        // settings string stay null.
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, localSide, null,
                timeConstraints, null);
    }

    public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
        // Copies every other field, so the game type, side, difficulty and clock survive a change
        // of board.
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints,
                customSettings);
    }

    public TwoPlayerBoardGameSettings withTimeConstraints(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints,
                customSettings);
    }

    public GameSettingsType getType() {
        return type;
    }

    public GameSide getHumanSide() {
        return humanSide;
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public String getCustomSettings() {
        return customSettings;
    }

    /**
     * A fresh clock for each side from the time constraints; -1 on both sides when unlimited.
     */
    public TimeProfile getMutableTimeProfile() {
        // Example: TIME_5 gives 5 * 60000 = 300000 ms per side; the long literal keeps the product
        // in long arithmetic, and a null constraint, which the constructor accepts, is treated
        // like UNLIMITED.
        long millis = timeConstraints == null || timeConstraints.isUnlimited()
                ? -1 : timeConstraints.getMinutes() * 60_000L;
        // Both sides start equal; the -1 fits TimeProfile's rule that a negative reading means no
        // clock.
        return new TwoPlayerMutableTimeProfile(millis, millis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoPlayerBoardGameSettings)) {
            return false;
        }
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) other;
        // Enum constants compare exactly by identity; for the string, two nulls count as equal.
        return type == that.type && humanSide == that.humanSide && difficulty == that.difficulty
                && timeConstraints == that.timeConstraints
                && Objects.equals(customSettings, that.customSettings);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null fields the factories leave, and it covers the same five
        // fields as equals.
        return Objects.hash(type, humanSide, difficulty, timeConstraints, customSettings);
    }
}
