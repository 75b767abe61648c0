/*
 * Looks up an image button through ref and reapplies its style and colour from the suppliers'
 * current values each time it runs.
 */
package imagestyle;

import app.inject.ValueCreator;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import config.ColorConverter;
import supplier.ValueSupplier;

/**
 * Kind 4: gives an image button its style and colour again from the suppliers.
 */
public final class ImageStyleUpdater implements Runnable {
    public final ValueCreator<?> ref;
    public final ValueSupplier<?> styleSupplier;
    public final ValueSupplier<?> colorSupplier;

    public ImageStyleUpdater(ValueCreator<?> ref, ValueSupplier<?> styleSupplier, ValueSupplier<?> colorSupplier, int kind) {
        this.ref = ref;
        this.styleSupplier = styleSupplier;
        this.colorSupplier = colorSupplier;
    }

    @Override
    public void run() {
        // Does nothing while ref yields null.
        ImageButton button = (ImageButton) ref.get();
        if (button != null) {
            // The suppliers must yield an ImageButtonStyle and an Integer colour; any other types
            // make these casts throw.
            button.setStyle((ImageButtonStyle) styleSupplier.get());
            button.setColor(ColorConverter.toColor((Integer) colorSupplier.get()));
        }
    }
}
