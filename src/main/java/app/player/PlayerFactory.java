/*
 * Creates a player for a side and name, given a move generator.
 */
package app.player;

import ai.MoveGenerator;
import com.popoko.serializable.side.GameSide;

public interface PlayerFactory {
    Player createPlayer(GameSide side, String name, MoveGenerator<?> moveGenerator);
}
