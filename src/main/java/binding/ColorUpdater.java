/*
 * Runnable that applies a text button's style and colour again from two suppliers. Each run looks
 * the button up through a ValueCreator, and ColorConverter turns the packed Integer from the
 * colour supplier into a Color.
 */
package binding;

import app.inject.ValueCreator;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import config.ColorConverter;
import supplier.ValueSupplier;

/**
 * Kind 2: gives a text button its style and colour again from the suppliers.
 */
public final class ColorUpdater implements Runnable {
    public final ValueCreator<?> ref;
    public final ValueSupplier<?> styleSupplier;
    public final ValueSupplier<?> colorSupplier;

    public ColorUpdater(ValueCreator<?> ref, ValueSupplier<?> styleSupplier, ValueSupplier<?> colorSupplier, int kind) {
        this.ref = ref;
        this.styleSupplier = styleSupplier;
        this.colorSupplier = colorSupplier;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the reference yields an actor that is not a
        // TextButton.
        TextButton button = (TextButton) ref.get();
        // When the reference yields no button, the run does nothing, and neither supplier is read.
        if (button != null) {
            button.setStyle((TextButtonStyle) styleSupplier.get());
            button.setColor(ColorConverter.toColor((Integer) colorSupplier.get()));
        }
    }
}
