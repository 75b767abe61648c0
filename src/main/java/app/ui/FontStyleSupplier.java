/*
 * Resolves a value from the WidgetFactory on each get(). The primary button uses kind 0 as its
 * style; the alt button uses kind 1 as its colour, since every non-zero kind yields the primary
 * colour shaded by 10.
 */
package app.ui;

import colors.ColorUtils;
import supplier.ValueSupplier;

/**
 * Supplies the secondary button style or a shaded primary colour, by kind.
 */
public final class FontStyleSupplier implements ValueSupplier {

        @Override
        public final Object get() {
            switch (kind) {
                case 0:
                    return factory.secondaryButtonStyle;
                default:
                    int color = factory.theme.palette.primary().color;
                    return ColorUtils.shade(color, 10.0F);
            }
        }

        public final int kind;
        public final WidgetFactory factory;

        public FontStyleSupplier(WidgetFactory factory, int kind) {
            this.kind = kind;
            this.factory = factory;
        }
    }
