/*
 * Supplies a fresh IdentityTransformer on each get(). InstanceHolder keeps one shared provider,
 * which is created when that holder class is first used.
 */
package app.screens;

import javax.inject.Provider;

public final class IdentityTransformerProvider implements Provider {
  @Override
  public Object get() {
    return new IdentityTransformer();
  }

  public static final class InstanceHolder {
    public static final IdentityTransformerProvider INSTANCE = new IdentityTransformerProvider();
  }
}
