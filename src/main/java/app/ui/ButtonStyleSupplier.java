/*
 * Resolves one value from the WidgetFactory on every get() call, branching on the kind fixed at
 * construction; nothing is cached. WidgetFactory uses kind 0 as the label colour and kind 1 as the
 * alt button's style.
 */
package app.ui;

import colors.ColorUtils;
import supplier.ValueSupplier;

/**
 * Supplies the text colour, the primary button style or a shaded primary colour, by kind.
 */
public final class ButtonStyleSupplier implements ValueSupplier {

        @Override
        public final Object get() {
            switch (kind) {
                case 0:
                    return factory.theme.palette.text().fontColor();
                case 1:
                    return factory.primaryButtonStyle;
                default:
                    return ColorUtils.shade(factory.theme.palette.primary().color, 10.0F);
            }
        }

        public final int kind;
        public final WidgetFactory factory;

        public ButtonStyleSupplier(WidgetFactory factory, int kind) {
            this.kind = kind;
            this.factory = factory;
        }
    }
