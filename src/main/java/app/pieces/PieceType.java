/*
 * Offers two pieces and rebuilds them from stored ordinals; LABEL_KEYS is indexed by the same
 * ordinal.
 */
package app.pieces;

import app.gameboard.PieceFactory;

/**
 * The pieces a palette offers, stored as their ordinals.
 */
public enum PieceType {
    FIRST,
    SECOND;

    /** The translation key of each piece's label, by ordinal. */
    public static final String[] LABEL_KEYS = {"FIRST", "SECOND"};

    public static final class Factory implements PieceFactory<PieceType> {
        @Override
        public PieceType fromInt(int code) {
            // Codes outside 0 and 1 throw ArrayIndexOutOfBoundsException.
            return values()[code];
        }
    }
}
