/*
 * Wraps one style object fixed at construction and returns that same object on every get, so
 * restyling through this provider never changes the style.
 */
package styles;

import supplier.ValueSupplier;

/**
 * Supplies one fixed style object (kind 9: an image button's own style).
 */
public final class StyleProvider implements ValueSupplier {
    public final Object style;

    public StyleProvider(Object style, int kind) {
        this.style = style;
    }

    @Override
    public Object get() {
        return style;
    }
}
