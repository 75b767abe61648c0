/*
 * Sound output target, created from a Defaults preset set.
 */
package audio;

import presets.Defaults;

/**
 * Where the game's sounds go, played with the given presets.
 */
public final class SoundSink {
    public SoundSink(Defaults presets) {
    }
}
