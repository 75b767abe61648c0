package com.popoko.serializable.settings;

/**
 * Who plays: against the computer, two people on one device, or online.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
