/*
 * Offers a single scaling mode, DEFAULT, and no other choice.
 */
package scaling;

/**
 * How the viewport scales the world to the screen.
 */
public enum ScalingMode {
    DEFAULT
}
