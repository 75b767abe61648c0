/*
 * Plain enum; its constants carry no data and are compared by identity.
 */
package modes;

/**
 * How the program is played: against the computer, two players on one device, or online.
 */
public enum GameMode {
    ONE_PLAYER, TWO_PLAYER, NETWORK
}
