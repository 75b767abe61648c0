/*
 * Constructed from a float; it declares no fields or methods.
 */
package id;

/**
 * A scale factor (1 = natural size).
 */
public final class ScaleFactor {
    public ScaleFactor(float value) {
    }
}
