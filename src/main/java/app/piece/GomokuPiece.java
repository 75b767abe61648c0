/*
 * Maps game sides to stones and stones to stored ints: fromSide picks the stone, toInt gives its
 * ordinal, and Factory.fromInt restores it.
 */
package app.piece;

import app.gameboard.PieceFactory;

import com.popoko.serializable.side.GameSide;

/**
 * The stone of each side; stored on boards as its ordinal.
 */
public enum GomokuPiece implements pieces.Piece {
    FIRST,
    SECOND;

    public static GomokuPiece fromSide(GameSide side) {
        // Any side other than FIRST, null included, gives SECOND.
        return side == GameSide.FIRST ? FIRST : SECOND;
    }

    public int toInt() {
        return ordinal();
    }

    public static final class Factory implements PieceFactory<GomokuPiece> {
        @Override
        public GomokuPiece fromInt(int code) {
            // Codes outside 0 and 1 throw ArrayIndexOutOfBoundsException.
            return values()[code];
        }
    }
}
