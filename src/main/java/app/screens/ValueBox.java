/*
 * Holds one int that is fixed at construction and cannot change.
 */
package app.screens;

public final class ValueBox {
  public final int value;

  public ValueBox(int value) {
    this.value = value;
  }
}
