/*
 * A pair of fractions that locates a point in a box, with factories for the child and parent
 * anchors used to centre one box inside another.
 */
package anchoring;

/**
 * A point of a box as fractions of its width and height (0 left/bottom, 1 right/top).
 */
public final class Anchors {
    public final float horizontal;
    public final float vertical;

    public Anchors(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The placed box's own anchor: its centre. */
    public static Anchors inner() {
        return new Anchors(0.5f, 0.5f);
    }

    /** The anchor in the parent the box is placed at: its centre. */
    public static Anchors outer() {
        return new Anchors(0.5f, 0.5f);
    }

    /**
     * forChild and forParent return the same values as inner and outer, as a new object on each
     * call.
     */
    public static Anchors forChild() {
        return inner();
    }

    public static Anchors forParent() {
        return outer();
    }
}
