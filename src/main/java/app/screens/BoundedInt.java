/*
 * Immutable int holder whose maxValue is always Integer.MAX_VALUE.
 */
package app.screens;

public final class BoundedInt {
  public final int value;

  public final int maxValue = Integer.MAX_VALUE;

  public BoundedInt(int value) {
    this.value = value;
  }
}
