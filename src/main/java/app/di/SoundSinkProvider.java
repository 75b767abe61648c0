/*
 * Provides one of two board objects, chosen by the kind fixed at construction. The module is only
 * checked for null and is never read.
 */
package app.di;

import java.util.Objects;

import app.screens.Flag;
import presets.Defaults;
import presets.Presets;
import javax.inject.Provider;
import audio.SoundSink;

public final class SoundSinkProvider implements Provider {
  public final BoardModule module;

  public final int providerKind;

  public SoundSinkProvider(BoardModule module, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
  }

  @Override
  public Object get() {
      // Kind 0 builds a SoundSink over Presets.DEFAULTS. Any other kind returns Flag(false). Both
      // branches create a new object on each call.
      switch (providerKind){
          case 0:
              Objects.requireNonNull(module);
              // Presets.DEFAULTS is a static field, so every SoundSink built here is given that
              // same Defaults object.
              Defaults defaults = Presets.DEFAULTS;
              return new SoundSink(defaults);
          default:
              Objects.requireNonNull(module);
              return new Flag(false);
      }
  }
}
