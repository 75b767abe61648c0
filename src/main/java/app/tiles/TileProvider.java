/*
 * Generic over the piece type P, built from a PieceFactory of P and a board Dimension.
 */
package app.tiles;

import app.gameboard.PieceFactory;

import com.popoko.serializable.tile.Dimension;

/**
 * The pieces of a board of the given dimension.
 */
public final class TileProvider<P> {
    public TileProvider(PieceFactory<P> pieceFactory, Dimension dimension) {
    }
}
