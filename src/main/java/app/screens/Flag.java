/*
 * Holds one immutable enabled switch, fixed at construction.
 */
package app.screens;

public final class Flag {
  public final boolean enabled;

  public Flag(boolean enabled) {
    this.enabled = enabled;
  }
}
