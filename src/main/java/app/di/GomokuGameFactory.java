/*
 * Creates a GomokuGameImpl whatever move type the caller asks for. The cast through the raw Game
 * type skips the generic check, so a mismatched MOVE is not caught here.
 */
package app.di;

import app.engine.Game;
import app.rules.GomokuGameImpl;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.tile.DimensionType;

public class GomokuGameFactory implements Game.Factory {
  /**
   * The module argument is neither stored nor used.
   */
  public GomokuGameFactory(UiModule uiModule) {
  }

  @Override
  public <DIM extends DimensionType, MOVE extends PieceMove> Game<MOVE> create(DIM dimensionType) {
    // Always builds a Gomoku game. A dimension type that is not a Dimension throws
    // ClassCastException.
    return (Game<MOVE>) (Game) new GomokuGameImpl((Dimension)dimensionType);
  }

}
