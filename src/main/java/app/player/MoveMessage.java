/*
 * Carries one move's fields, each set once in the constructor; the payload array is stored as
 * given, so later writes to the caller's array show through here.
 */
package app.player;

/**
 * A move as it goes to the game server: the game, the side that played it, its number, the
 * client's payload, flags and the move's notation.
 */
public final class MoveMessage {

    public final String gameId;
    public final String sender;
    public final int turn;
    public final byte[] payload;
    public final int flags;
    public final String extra;

    public MoveMessage(String gameId, String sender, int turn, byte[] payload, int flags, String extra) {
        this.gameId = gameId;
        this.sender = sender;
        this.turn = turn;
        this.payload = payload;
        this.flags = flags;
        this.extra = extra;
    }
}
