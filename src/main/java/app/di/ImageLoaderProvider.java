/*
 * Each get call null-checks the held UiModule and returns a new ImageLoader.Config around a fresh
 * ActorUtils, so each caller gets its own config instance.
 */
package app.di;

import javax.inject.Provider;

import actors.ActorUtils;
import app.images.ImageLoader;

import java.util.Objects;

public final class ImageLoaderProvider implements Provider {

    public final UiModule dependency;

    public ImageLoaderProvider(UiModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        Objects.requireNonNull(uiModule);
        return new ImageLoader.Config<>(new ActorUtils());
    }
}
