/*
 * The methods of Game that need no type parameters, so screens can query and control any game
 * through one type.
 */
package app.model;

import app.status.GameStatus;

import com.popoko.serializable.side.GameSide;

/**
 * What the screens read and do on a game without knowing its pieces or moves.
 */
public interface GameModel {

    GameSide getCurrentSide();

    GameStatus getStatus();

    int getNumMoves();

    boolean canUndo();

    boolean undo();

    void reset();
}
