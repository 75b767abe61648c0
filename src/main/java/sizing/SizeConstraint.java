/*
 * Places a box on one axis so that its anchor point lands on the parent's anchor point.
 */
package sizing;

/**
 * One axis of a placement: the position that puts the box's anchor on the parent's anchor.
 */
public final class SizeConstraint {
    public final float size;
    public final float anchor;
    public final float parentSize;
    public final float parentAnchor;

    public SizeConstraint(float size, float anchor, float parentSize, float parentAnchor) {
        this.size = size;
        this.anchor = anchor;
        this.parentSize = parentSize;
        this.parentAnchor = parentAnchor;
    }

    public float resolve() {
        // Anchors are fractions of a size. With size 100, anchor 0.5, parent size 800 and parent
        // anchor 0.5 the result is 400 - 50 = 350, which centres the box.
        return parentSize * parentAnchor - size * anchor;
    }
}
