/*
 * Reapplies colours to a widget when run. Kind 6 gives a label a new style with the supplier's
 * colour, and any other kind recolours a panel from the factory's theme. Each public constructor
 * fills only what its kind needs: the label constructor leaves factory null, and the panel one
 * leaves colorSupplier null.
 */
package refreshers;

import app.inject.ValueCreator;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import config.ColorConverter;
import supplier.ValueSupplier;
import widgets.Panel;

/**
 * Kind 6: a label takes its font colour again from the supplier. Kind 7: a panel takes the
 * palette's panel colours again.
 */
public final class LabelRefresher implements Runnable {
    public final WidgetFactory factory;
    public final ValueCreator<?> ref;
    public final ValueSupplier<?> colorSupplier;
    public final int kind;

    public LabelRefresher(ValueCreator<?> ref, ValueSupplier<?> colorSupplier, int kind) {
        this(null, ref, colorSupplier, kind);
    }

    public LabelRefresher(WidgetFactory factory, ValueCreator<?> ref, int kind) {
        this(factory, ref, null, kind);
    }

    private LabelRefresher(WidgetFactory factory, ValueCreator<?> ref, ValueSupplier<?> colorSupplier, int kind) {
        this.factory = factory;
        this.ref = ref;
        this.colorSupplier = colorSupplier;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object target = ref.get();
        // Nothing happens while the referenced widget does not exist yet.
        if (target == null) {
            return;
        }
        if (kind == 6) {
            Label label = (Label) target;
            // The style is copied rather than edited, because libGDX styles can be shared by other
            // labels, which must keep their colour.
            Label.LabelStyle style = new Label.LabelStyle(label.getStyle());
            // The supplier must yield an Integer, which ColorConverter turns into a libGDX Color.
            style.fontColor = ColorConverter.toColor((Integer) colorSupplier.get());
            label.setStyle(style);
        } else {
            ((Panel) target).applyColors(factory.theme.palette.panel());
        }
    }
}
