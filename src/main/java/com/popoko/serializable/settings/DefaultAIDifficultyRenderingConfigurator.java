package com.popoko.serializable.settings;

/**
 * Names an AI difficulty for display: the constant's name.
 */
public class DefaultAIDifficultyRenderingConfigurator {

    public String render(AIDifficulty difficulty) {
        return difficulty.name();
    }
}
