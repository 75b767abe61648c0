/*
 * Immutable menu entry pairing a label with an action; the two-argument constructor leaves it
 * disabled, so enabled is true only when passed explicitly.
 */
package app.screens;

public final class MenuItem {
  public final String label;
  public final Runnable action;
  public final boolean enabled;

  public MenuItem(String label, Runnable action) {
    this.label = label;
    this.action = action;
    this.enabled = false;
  }

  public MenuItem(String label, Runnable action, boolean enabled) {
    this.label = label;
    this.action = action;
    this.enabled = enabled;
  }
}
