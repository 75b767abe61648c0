/*
 * Static helpers for rows of buttons. setUniform measures every Widget in one pass and applies the
 * largest size in a second pass.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/**
 * Helpers for rows of widget-factory buttons.
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    /**
     * Gives every Widget of the list the size of the largest, so a bar's buttons match; with
     * focusable the buttons also accept keyboard focus.
     */
    public static void setUniform(List<? extends Actor> actors, boolean focusable) {
        float width = 0;
        float height = 0;
        for (Actor actor : actors) {
            if (actor instanceof Widget) {
                Widget widget = (Widget) actor;
                // Clearing the shared size first makes getPrefWidth report the natural size.
                // Without it, a value left from an earlier call would stop the row from shrinking.
                widget.uniformWidth = 0;
                widget.uniformHeight = 0;
                // With natural widths 80 and 120, both buttons settle at 120. Non-Widget actors
                // are skipped, and an empty list changes nothing.
                width = Math.max(width, widget.getPrefWidth());
                height = Math.max(height, widget.getPrefHeight());
            }
        }
        for (Actor actor : actors) {
            if (actor instanceof Widget) {
                Widget widget = (Widget) actor;
                widget.uniformWidth = width;
                widget.uniformHeight = height;
                // This only ever turns the flag on; passing false leaves earlier settings as they
                // were.
                if (focusable) {
                    widget.focusable = true;
                }
                // Makes the enclosing layout measure again with the new preferred sizes.
                widget.invalidateHierarchy();
            }
        }
    }
}
