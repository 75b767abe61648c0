/*
 * Static helpers that place an actor in its parent and read its size as a ScreenSize.
 */
package actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Small actor helpers.
 */
public final class ActorUtils {
    public ActorUtils() {
    }

    /** Puts the actor's bottom-left corner at the position in its parent. */
    public static void place(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }

    /**
     * Same as place; both set the bottom-left corner, not the centre.
     */
    public static void setPosition(Actor actor, float x, float y) {
        place(actor, x, y);
    }

    /** The actor's width and height. */
    public static mb.ScreenSize getSize(Actor actor) {
        return new mb.ScreenSize(actor.getWidth(), actor.getHeight());
    }
}
