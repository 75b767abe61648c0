package app.screens;

/**
 * Animates screens in and out.
 */
public interface Animator {
}
