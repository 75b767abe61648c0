/*
 * A static-only alias that passes straight through to WidgetUtils.setUniform. Its private
 * constructor keeps it from being instantiated.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/**
 * WidgetUtils.setUniform under the name the profile page calls.
 */
public final class WidgetLists {
    private WidgetLists() {
    }

    public static void layoutAll(List<? extends Actor> actors, boolean focusable) {
        WidgetUtils.setUniform(actors, focusable);
    }
}
