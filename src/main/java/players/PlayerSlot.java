/*
 * Three avatar seats: two humans and the computer, with no seat for a network opponent.
 */
package players;

/**
 * The three seats that carry an avatar: the two human players and the computer.
 */
public enum PlayerSlot {
    PLAYER_1, PLAYER_2, COMPUTER
}
