/*
 * Supplies ColorScheme instances through the raw Provider interface, so get returns Object.
 */
package app.screens;

/**
 * Each get() returns a new ColorScheme; INSTANCE is the single shared provider.
 */
public final class ColorSchemeProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    return new ColorScheme();
  }

  public static final class InstanceHolder {
    /**
     * The holder class builds this single instance when it is first accessed.
     */
    public static final ColorSchemeProvider INSTANCE =
        new ColorSchemeProvider();
  }
}
