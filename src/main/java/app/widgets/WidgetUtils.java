package app.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/**
 * widgets.WidgetUtils.setUniform under the name the menu screen calls.
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static void finish(List<? extends Actor> actors, boolean focusable) {
        widgets.WidgetUtils.setUniform(actors, focusable);
    }
}
