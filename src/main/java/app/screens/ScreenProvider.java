package app.screens;

/**
 * Each get() returns a new ColorScheme; INSTANCE is the single shared provider.
 */
public final class ScreenProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    return new ColorScheme();
  }

  public static final class InstanceHolder {
    public static final ScreenProvider INSTANCE =
        new ScreenProvider();
  }
}
