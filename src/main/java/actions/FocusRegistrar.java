/*
 * A stage callback that takes the stage once it exists and adds one actor to that stage's
 * keyboard-focus list.
 */
package actions;

import app.boardscreen.StageBase;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.function.Consumer;

/**
 * Kind 10: once the stage exists, registers the actor with it for keyboard focus.
 */
public final class FocusRegistrar implements Consumer<Stage> {
    public final Actor actor;

    public FocusRegistrar(Actor actor, int kind) {
        this.actor = actor;
    }

    @Override
    public void accept(Stage stage) {
        // Any other Stage type is ignored, so the actor then stays out of keyboard navigation.
        if (stage instanceof StageBase) {
            ((StageBase) stage).registerFocusable(actor);
        }
    }
}
