/*
 * Each get call null-checks the held GameModule, then returns a new Animations.Settings built with
 * false, so no two callers share a settings object.
 */
package app.di;

import javax.inject.Provider;

import app.animation.Animations;

import java.util.Objects;

public final class AnimationProvider implements Provider {

    public final GameModule dependency;

    public AnimationProvider(GameModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        GameModule gameModule = this.dependency;
        Objects.requireNonNull(gameModule);
        return new Animations.Settings(false);
    }
}
