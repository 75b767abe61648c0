package app.screens;

/**
 * Each get() returns a new Theme (the colour scheme); INSTANCE is the single shared provider.
 */
public final class ScreenProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    return new theming.Theme();
  }

  public static final class InstanceHolder {
    public static final ScreenProvider INSTANCE =
        new ScreenProvider();
  }
}
