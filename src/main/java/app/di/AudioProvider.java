/*
 * Builds a new SoundHandler on each get call by wrapping the AudioManager.Callback from the
 * injected provider in an IndexedCallback with index 6. The callback is fetched before the module
 * null check, so the source provider still runs once when the module is null.
 */
package app.di;

import javax.inject.Provider;

import app.audio.AudioManager;
import callbacks.IndexedCallback;
import app.handlers.SoundHandler;

import java.util.Objects;

public final class AudioProvider implements Provider {

    public final PlatformModule holder;
    public final Provider<AudioManager.Callback> source;

    public AudioProvider(PlatformModule platformModule, Provider<AudioManager.Callback> source) {
        this.holder = platformModule;
        this.source = source;
    }

    @Override
    public Object get() {
        PlatformModule platformModule = this.holder;
        AudioManager.Callback callback = this.source.get();
        Objects.requireNonNull(platformModule);
        return new SoundHandler(new IndexedCallback(callback, 6));
    }
}
