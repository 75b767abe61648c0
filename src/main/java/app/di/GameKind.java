/*
 * The two game kinds, caro and go, as named constants.
 */
package app.di;

public enum GameKind {
  CARO,
  GO
}
