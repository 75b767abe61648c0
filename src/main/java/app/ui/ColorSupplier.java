/*
 * Resolves a packed theme colour on each get(), chosen by kind. Image buttons pass kind 1, the
 * primary colour shaded by 10; the default button passes kind 2.
 */
package app.ui;

import colors.ColorUtils;
import supplier.ValueSupplier;

/**
 * Supplies button colours taken from the theme palette.
 */
public final class ColorSupplier implements ValueSupplier {

        @Override
        public final Object get() {
            switch (kind) {
                case 0:
                    return factory.theme.palette.danger().color;
                case 1:
                    int color = factory.theme.palette.primary().color;
                    return ColorUtils.shade(color, 10.0F);
                // Kind 2 and any other unmatched kind give the same danger colour as kind 0.
                default:
                    return factory.theme.palette.danger().color;
            }
        }

        public final int kind;
        public final WidgetFactory factory;

        public ColorSupplier(WidgetFactory factory, int kind) {
            this.kind = kind;
            this.factory = factory;
        }
    }
