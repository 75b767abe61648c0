package events;

/** Types that subscriptions key on. */
public enum EventType {
    BOARD_CHANGED, PLAYER_AVATAR_CHANGED, REFRESH_VIEW, TEXTURES_CHANGED
}
