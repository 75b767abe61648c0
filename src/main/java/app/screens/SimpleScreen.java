/*
 * Adds nothing to Screen; subclasses still implement its abstract methods.
 */
package app.screens;

public abstract class SimpleScreen extends Screen {
}
