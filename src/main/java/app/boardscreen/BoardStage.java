/*
 * One-method contract for handing an actor to a stage that can focus it.
 */
package app.boardscreen;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A stage that widgets register with for keyboard focus (StageBase implements it).
 */
public interface BoardStage {
    void attach(Actor actor);
}
