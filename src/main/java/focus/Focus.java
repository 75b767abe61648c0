/*
 * Single-value enum usable as a delivery key on the UI bus.
 */
package focus;

/**
 * Restyle event for image buttons on the UI bus.
 */
public enum Focus {
    IMAGE_BUTTON
}
