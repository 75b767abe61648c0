/*
 * Each get call null-checks the held UiModule and returns a new MusicPlayer.Settings built with
 * true.
 */
package app.di;

import javax.inject.Provider;

import app.music.MusicPlayer;

import java.util.Objects;

public final class MusicProvider implements Provider {

    public final UiModule dependency;

    public MusicProvider(UiModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        Objects.requireNonNull(uiModule);
        return new MusicPlayer.Settings(true);
    }
}
