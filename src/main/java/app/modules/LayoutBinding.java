/*
 * Takes the layout calculator but stores no reference to it.
 */
package app.modules;

import app.layout.LayoutCalculator;

/**
 * The screen module's binding of the layout calculator.
 */
public final class LayoutBinding {
    public LayoutBinding(LayoutCalculator calculator) {
    }
}
