/*
 * Keys that typed events carry; a non-Predicate subscription fires when its key equals the type of
 * a posted event.
 */
package events;

/**
 * Types that subscriptions key on. The game posts MOVE_PLAYED for a stone placed, LINE_THREATENED
 * instead when that stone threatens to complete a line next turn, and then GAME_WON, GAME_LOST or
 * GAME_DRAWN (seen from this device) when the game ended; BUTTON_TAPPED and ITEM_CHOSEN come from
 * the screens.
 */
public enum EventType {
    BOARD_CHANGED, PLAYER_AVATAR_CHANGED, REFRESH_VIEW, TEXTURES_CHANGED,
    MOVE_PLAYED, LINE_THREATENED, GAME_WON, GAME_LOST, GAME_DRAWN, BUTTON_TAPPED, ITEM_CHOSEN
}
