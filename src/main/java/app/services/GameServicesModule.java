package app.services;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

/**
 * Module of the game-services bindings; also maps a cell to its row-major slot on the board.
 */
public class GameServicesModule {

    public static int cellIndex(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
