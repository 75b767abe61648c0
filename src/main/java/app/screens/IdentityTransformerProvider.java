package app.screens;

import ye.a_2;

/**
 * Each get() returns a new IdentityTransformer.
 */
public final class IdentityTransformerProvider implements a_2 {
  @Override
  public Object get() {
    return new IdentityTransformer();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily and once.
   */
  public static final class InstanceHolder {
    public static final IdentityTransformerProvider INSTANCE = new IdentityTransformerProvider();
  }
}
