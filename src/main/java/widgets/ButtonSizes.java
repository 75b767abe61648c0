/*
 * A static-only alias that passes its arguments unchanged to WidgetUtils.setUniform. The private
 * constructor prevents instances.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/**
 * WidgetUtils.setUniform under the name the game screen calls.
 */
public final class ButtonSizes {
    private ButtonSizes() {
    }

    public static void makeUniform(List<? extends Actor> actors, boolean focusable) {
        WidgetUtils.setUniform(actors, focusable);
    }
}
