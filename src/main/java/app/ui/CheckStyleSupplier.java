/*
 * Resolves one value from the WidgetFactory on each get() call, chosen by the constructor's kind.
 * WidgetFactory uses kind 2 for the default button's style and kind 1, the secondary colour shaded
 * by 30, for the primary button's colour.
 */
package app.ui;

import colors.ColorUtils;
import supplier.ValueSupplier;

/**
 * Supplies the primary style, a shaded secondary colour or the disabled style, by kind.
 */
public final class CheckStyleSupplier implements ValueSupplier {

        @Override
        public final Object get() {
            switch (kind) {
                case 0:
                    return factory.primaryButtonStyle;
                case 1:
                    int color = factory.theme.palette.secondary().color;
                    return ColorUtils.shade(color, 30.0F);
                default:
                    return factory.disabledButtonStyle;
            }
        }

        public final int kind;
        public final WidgetFactory factory;

        public CheckStyleSupplier(WidgetFactory factory, int kind) {
            this.kind = kind;
            this.factory = factory;
        }
    }
