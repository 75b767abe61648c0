/*
 * Stage that stacks Screen actors inside one group and moves focus among its actors for
 * directional navigation. registerScreen adds a screen hidden and untouchable, and pushScreen then
 * puts it on screenStack, dimming and disabling the old top. popScreen and popTo hide screens and
 * restore the new top. Each stack change reports a screen to the tracker and calls updateFocus,
 * which picks a focus directly or through findNearestActor.
 */
package app.screens;

import static com.google.common.base.Preconditions.checkState;

import analytics.AnalyticsTracker;
import app.boardscreen.StageBase;
import logging.LogSettings;
import logging.Logger;
import app.settings.Settings;
import app.widgets.Navigable;
import app.widgets.Neighbors;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseScreen extends StageBase {
    public final Logger log;
    public final AnalyticsTracker tracker;
    public final Group screenGroup;
    public final Viewport viewport;
    public Settings settings;
    public final Set<Screen> registeredScreens = new HashSet<>();
    public final Deque<Screen> screenStack = new ArrayDeque<>();
    /**
     * pushScreen, popScreen and popTo throw IllegalStateException through checkState until this is
     * true; this class never sets it.
     */
    public boolean initialized;

    public BaseScreen(LogSettings debug, AnalyticsTracker tracker, Viewport viewport, Settings settings) {
        super(viewport);
        this.log = debug.logger(getClass());
        this.tracker = tracker;
        this.screenGroup = new Group();
        this.addActor(screenGroup);
        this.viewport = viewport;
        this.settings = settings;
        // build runs inside this constructor, before any subclass field initializer or constructor
        // body, so a subclass's build must not rely on its own fields.
        build();
    }

    public abstract void build();

    /**
     * Focuses the first actor in actors that is Navigable with non-null enabled neighbors and is
     * also focusable and interactable. Failing that, while something has focus, it tries each
     * Direction in declaration order and focuses the first nearest actor found.
     */
    public void updateFocus() {
        try {
            for (Actor actor : actors) {
                if (actor instanceof Navigable) {
                    Neighbors neighbors = ((Navigable) actor).getNeighbors();
                    if (neighbors !=null && neighbors.enabled
                            && isFocusable(actor)
                            && isInteractable(actor)) {

                        focusActor(actor);
                        return;
                    }
                }
            }

            if (focus != null) {
                for (Direction direction : Direction.values()) {
                    Actor nearestActor = findNearestActor(direction);
                    if (nearestActor != null) {
                        focusActor(nearestActor);
                        return;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from either pass is dropped, leaving focus wherever it was.
            e.getMessage();
        }
    }

    /**
     * Returns false if any Screen among the actor and its ancestors is untouchable or invisible;
     * other ancestors are not checked. Example: after a push, a button on the covered screen sits
     * under a Touchable.disabled screen, so it is rejected.
     */
    public final boolean isInteractable(Actor actor) {
        while (actor != null) {
            if (actor instanceof Screen) {
                if (!actor.isTouchable() || !actor.isVisible())
                    return false;
            }
            actor = actor.getParent();
        }

        return true;
    }

    /**
     * With an empty stack or a single screen nothing changes, so the bottom screen is never
     * popped.
     */
    public final void popScreen() {
        checkState(initialized);
        Screen peek = peekTop();
        if (peek == null)
            return;

        if (screenStack.size() <= 1)
            return;

        if (peek.isVisible()) {
            peek.setVisible(false);
            peek.onShow();
        }

        // onShow may itself change the stack; if the top is no longer the screen being popped,
        // this returns without removing anything.
        if (peek != peekTop())
            return;

        screenStack.removeLast();
        Screen next = peekTop();
        if (next != null) {
            next.addAction(Actions.fadeIn(0.2f));
            next.setTouchable(Touchable.enabled);
            tracker.track(next.getTitle());
            updateFocus();
        }
    }

    /**
     * The screen must be in the stack, or the loop empties it and peekTop's null throws a
     * NullPointerException. If it is already on top, nothing is popped but it is still restored,
     * and the tracker gets "Main" whatever its title.
     */
    public final void popTo(Screen screen) {
        checkState(initialized);
        while (peekTop() != screen) {
            peekTop().setVisible(false);
            screenStack.removeLast();
        }
        screen.addAction(Actions.fadeIn(0.2f));
        screen.setTouchable(Touchable.enabled);
        tracker.track("Main");
        updateFocus();
    }

    public final void pushScreen(Screen screen) {
        // A null screen returns quietly, before the initialized and registration checks.
        if (screen == null)
            return;

        checkState(initialized);
        checkState(registeredScreens.contains(screen), "Screen is not yet registered.");

        Screen peek = peekTop();
        if (peek != null) {
            // Old top's alpha: 0.5 under a DialogWindow, otherwise 0.04 if the old top is full
            // screen and 0 if not. Example: a plain screen pushed over a full-screen one fades it
            // to 0.04 over 0.2 seconds.
            float alpha = (screen instanceof DialogWindow) ? 0.5f : (peek.isFullScreen() ? 0.04f : 0f);
            peek.addAction(Actions.alpha(alpha, 0.2f));
            peek.setTouchable(Touchable.disabled);
        }
        screenStack.addLast(screen);
        screen.setVisible(true);
        screen.addAction(Actions.fadeIn(0));
        screen.setTouchable(Touchable.enabled);
        tracker.track(screen.getTitle());
        updateFocus();
    }

    public final Screen peekTop() {
        return screenStack.peekLast();
    }

    public final void registerScreen(Screen screen) {
        checkState(!registeredScreens.contains(screen), "Screen is already registered.");
        screen.setFillParent(true);
        screenGroup.addActor(screen);
        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);
        registeredScreens.add(screen);
    }

    /**
     * Returns the actor to focus in the given direction, or null. Candidates are the focus's
     * declared neighbors for that direction, Actors only; with none, every actor in actors is
     * tried. Needs a non-null focus, which updateFocus checks first.
     */
    public final Actor findNearestActor(StageBase.Direction direction) {
        distanceWeight = 1.5f;
        float minDistance = Float.MAX_VALUE;

        List<Actor> relatedActors = new ArrayList<>();
        if (focus instanceof Navigable) {
            Neighbors neighbors = ((Navigable) focus).getNeighbors();
            if (neighbors != null) {
                List<Navigable> navigables = null;
                switch (direction) {
                    case north:
                        navigables = neighbors.north;
                        break;
                    case south:
                        navigables = neighbors.south;
                        break;
                    case east:
                        navigables = neighbors.east;
                        break;
                    case west:
                        navigables = neighbors.west;
                        break;
                }

                if (navigables != null) {
                    for (Navigable related : navigables) {
                        if (related instanceof Actor)
                            relatedActors.add((Actor) related);
                    }
                }
            }
        }

        boolean validNeighbors = true;
        // The focus anchor sits on its edge facing the direction; candidates use their opposite
        // edge. Example, moving east: a focus spanning x 0 to 100 and y 0 to 50 anchors at (100,
        // 25), and a candidate at x 120 to 220 at the same height anchors at (120, 25).
        Vector2 focusLocation = this.focus.localToStageCoordinates(new Vector2(
                direction == Direction.east ? this.focus.getWidth() : (direction == Direction.west) ? 0 : this.focus.getWidth() / 2,
                direction == Direction.north ? this.focus.getHeight() : (direction == Direction.south) ? 0 : this.focus.getHeight() / 2
        ));

        Actor nearest = null;
        if (relatedActors.isEmpty()) {
            validNeighbors = false;
            for (Actor actor : actors) {
                relatedActors.add(actor);
            }
        }

        for (Actor actor : relatedActors) {
            if ((actor != this.focus) &&
                    isFocusable(actor) && isSelectable(actor) &&
                    isInteractable(actor)) {
                Vector2 loc = actor.localToStageCoordinates(new Vector2(
                        direction == Direction.west ? actor.getWidth() : (direction == Direction.east) ? 0 : actor.getWidth() / 2,
                        direction == Direction.south ? actor.getHeight() : (direction == Direction.north) ? 0 : actor.getHeight() / 2
                ));

                // Declared neighbors skip this test. Otherwise a candidate must not lie behind the
                // focus anchor, with 0.1 of slack so actors sharing that edge still count.
                boolean isInDirection = validNeighbors ||
                        (direction == Direction.south && loc.y <= focusLocation.y + 0.1f) ||
                        (direction == Direction.north && loc.y >= focusLocation.y - 0.1f) ||
                        (direction == Direction.west && loc.x <= focusLocation.x + 0.1f) ||
                        (direction == Direction.east && loc.x >= focusLocation.x - 0.1f);

                if (isInDirection) {
                    float distance = directionalDistance(direction, focusLocation, loc);
                    if (distance < minDistance) {
                        minDistance = distance;
                        nearest = actor;
                    }
                }
            }
        }
        return nearest;
    }
}
