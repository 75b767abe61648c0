/*
 * Board group with a transform, so scaling applies to its children; the zoom is clamped, and the
 * pan offsets shift the scaling origin within half the board's size in each direction.
 */
package controls;

import board.Board;

/**
 * A board actor that can be zoomed (1 = natural size) and panned while zoomed.
 */
public class ZoomableGroup<P, C, D> extends Board<P, C, D> {
    public static final float MAX_ZOOM = 3f;

    public float zoom = 1f;
    public float offsetX;
    public float offsetY;

    public ZoomableGroup() {
        // In scene2d a group draws its children through the origin and scale set below only while
        // the transform is on.
        setTransform(true);
    }

    /** Sets the zoom (kept between 1 and MAX_ZOOM); back at 1 the pan is dropped. */
    public void setZoom(float zoom, boolean animate) {
        // Example: 5 becomes 3 and 0.5 becomes 1.
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        if (this.zoom == 1f) {
            offsetX = 0;
            offsetY = 0;
        }
        applyTransform();
    }

    /** Scales about the centre shifted by the pan, which is kept within the board. */
    public void applyTransform() {
        float maxX = getWidth() / 2;
        float maxY = getHeight() / 2;
        // Example: a 400-wide board keeps offsetX between -200 and 200, so the origin stays on the
        // board.
        offsetX = Math.max(-maxX, Math.min(maxX, offsetX));
        offsetY = Math.max(-maxY, Math.min(maxY, offsetY));
        // The origin is the centre minus the pan: with offsetX 50 on a 400-wide board, scaling
        // centres on x = 150.
        setOrigin(getWidth() / 2 - offsetX, getHeight() / 2 - offsetY);
        setScale(zoom);
    }
}
