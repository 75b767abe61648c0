/*
 * Adds keyboard and gamepad navigation to a scene2d Stage. Actors join the focus list through
 * attach or registerFocusable. keyDown turns D-pad keys into moveFocus, which asks the subclass's
 * findNearestActor for a target and passes it to focusActor, while Enter and Space click the
 * focused actor with synthetic touches. focusActor is where a focus change takes effect: it fires
 * the hover events and moves the stage's keyboard and scroll focus. Keys that navigation does not
 * consume reach the ordinary Stage handling.
 */
package app.boardscreen;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A stage with keyboard focus: the registered focusable actors, the focused one, arrow keys that
 * move the focus to the nearest actor in that direction and select keys that click it.
 */
public abstract class StageBase extends Stage implements BoardStage {
    public enum Direction {
        north, south, east, west
    }

    /** The actors focus may land on, in registration order. */
    public final Array<Actor> actors = new Array<>();
    /**
     * Change this through focusActor, so the hover events and the stage's keyboard focus follow.
     */
    public Actor focus;
    /** Weight of the sideways offset against the distance along the direction. */
    public float distanceWeight = 1f;
    /** Whether focus changes fire enter/exit events, so buttons show their hover look. */
    public boolean fireFocusEvents = true;

    public StageBase(Viewport viewport) {
        super(viewport);
    }

    /**
     * Returns null when no actor lies that way, which moveFocus treats as no move.
     */
    public abstract Actor findNearestActor(Direction direction);

    public void registerFocusable(Actor actor) {
        if (actor != null && !actors.contains(actor, true)) {
            actors.add(actor);
        }
    }

    @Override
    public void attach(Actor actor) {
        registerFocusable(actor);
    }

    public boolean isFocusable(Actor actor) {
        // A registered actor that was hidden or removed from this stage stays listed but fails
        // this test.
        return actor != null && actors.contains(actor, true) && actor.isVisible() && actor.getStage() == this;
    }

    public boolean isSelectable(Actor actor) {
        // The actor must not be null; clickFocus checks for null before firing touches.
        return actor.isTouchable() && !(actor instanceof Disableable && ((Disableable) actor).isDisabled());
    }

    /** Moves the focus to the actor (null clears it); true when the focus is on an actor. */
    public boolean focusActor(Actor actor) {
        Actor previous = focus;
        focus = actor;
        // Refocusing the same actor fires nothing; clearing the focus sends only an exit to the
        // previous actor, and only with focus events on.
        if (actor != null && actor != previous) {
            onFocusChanged(actor, previous);
        } else if (actor == null && previous != null && fireFocusEvents) {
            fireFocusEvent(previous, InputEvent.Type.exit, -1, null);
        }
        return actor != null;
    }

    public void onFocusChanged(Actor keyboardFocus, Actor previousFocus) {
        if (fireFocusEvents) {
            fireFocusEvent(keyboardFocus, InputEvent.Type.enter, -1, previousFocus);
        }
        // Pointing keyboard and scroll focus at the actor makes typed keys and scrolling reach it.
        setKeyboardFocus(keyboardFocus);
        setScrollFocus(keyboardFocus);
    }

    /** Fires an enter or exit event at the actor, as a pointer crossing it would. */
    public void fireFocusEvent(Actor actor, InputEvent.Type type, int pointer, Actor related) {
        if (actor == null) return;
        // The related actor gets an exit first, so the old button loses its hover look before the
        // new one gains it.
        if (type == InputEvent.Type.enter && related != null && related != actor) {
            fireFocusEvent(related, InputEvent.Type.exit, pointer, actor);
        }
        InputEvent event = new InputEvent();
        event.setStage(this);
        event.setType(type);
        event.setPointer(pointer);
        event.setRelatedActor(related);
        event.setStageX(Float.NaN);
        event.setStageY(Float.NaN);
        actor.fire(event);
    }

    /** A stage that handles the arrows itself takes the step here (true); by default it declines. */
    public boolean handleNavigation(Direction direction, Actor next) {
        return false;
    }

    /** Moves the focus one step; false when nothing is focused or nothing lies that way. */
    public boolean moveFocus(Direction direction) {
        if (focus == null) return false;
        Actor next = findNearestActor(direction);
        // focusActor returns true for any non-null actor, so the result is true exactly when a
        // target was found.
        return next != null && focusActor(next);
    }

    /**
     * Distance from one point to another moving in the direction: the offset along the direction
     * plus the sideways offset times distanceWeight.
     */
    public float directionalDistance(Direction direction, Vector2 from, Vector2 to) {
        // Going north from (0,0) to (3,4) with distanceWeight 1 gives along 4, across 3 and a
        // result of 5. With distanceWeight 2, across counts as 6 and the result is about 7.2,
        // which favours actors straight ahead. The offsets are absolute, so this does not tell
        // ahead from behind.
        float dx = Math.abs(to.x - from.x);
        float dy = Math.abs(to.y - from.y);
        boolean vertical = direction == Direction.north || direction == Direction.south;
        float along = vertical ? dy : dx;
        float across = vertical ? dx : dy;
        return (float) Math.sqrt(along * along + (across * distanceWeight) * (across * distanceWeight));
    }

    public boolean isSelectKey(int keycode) {
        return keycode == Keys.ENTER || keycode == Keys.SPACE;
    }

    /** Clicks the focused actor, as a touch down and up at its centre would. */
    public boolean clickFocus() {
        Actor actor = focus;
        if (actor == null || !isSelectable(actor)) return false;
        Vector2 center = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // A touch down then a touch up on pointer 0 and button 0 is what a ClickListener reads as
        // a click; both are fired at the actor directly, with no hit test.
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setStage(this);
            event.setType(type);
            event.setStageX(center.x);
            event.setStageY(center.y);
            event.setPointer(0);
            event.setButton(0);
            actor.fire(event);
        }
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        // A D-pad key that moves nothing, and a select key with nothing to click, break out to
        // Stage.keyDown.
        switch (keycode) {
            case Keys.DPAD_UP:
                if (moveFocus(Direction.north)) return true;
                break;
            case Keys.DPAD_DOWN:
                if (moveFocus(Direction.south)) return true;
                break;
            case Keys.DPAD_LEFT:
                if (moveFocus(Direction.west)) return true;
                break;
            case Keys.DPAD_RIGHT:
                if (moveFocus(Direction.east)) return true;
                break;
            default:
                if (isSelectKey(keycode) && clickFocus()) return true;
        }
        return super.keyDown(keycode);
    }

    /** Lays the stage out again for the viewport's current world size. */
    public void updateSize() {
    }

}
