package id;

/**
 * A scale factor (1 = natural size).
 */
public final class ScaleFactor {
    public final float value;

    public ScaleFactor(float value) {
        this.value = value;
    }
}
