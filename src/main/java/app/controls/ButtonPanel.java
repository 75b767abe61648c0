/*
 * A scene2d group that turns each size change into a ScreenSize of its width and height and passes
 * it to every listener, in the order they were added.
 */
package app.controls;

import app.callbacks.Callback;

import com.badlogic.gdx.scenes.scene2d.Group;

import mb.ScreenSize;

import java.util.ArrayList;
import java.util.List;

/**
 * A side panel of buttons (the editor palettes); its listeners lay it out again at each new size.
 */
public class ButtonPanel extends Group {
    public final List<Callback> listeners = new ArrayList<>();

    @Override
    protected void sizeChanged() {
        ScreenSize size = new ScreenSize(getWidth(), getHeight());
        for (Callback listener : listeners) {
            listener.handle(size);
        }
    }
}
