package com.popoko.serializable.settings;

/**
 * The AI difficulty renderer AIConfigProvider binds (kind 0).
 */
public class DefaultAIDifficultyRenderingConfigurator {
}
