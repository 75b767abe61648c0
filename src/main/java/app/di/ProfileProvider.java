/*
 * Each get call null-checks the held UiModule and returns a new ProfileConfig.Settings built with
 * false.
 */
package app.di;

import javax.inject.Provider;

import app.profile.ProfileConfig;

import java.util.Objects;

public final class ProfileProvider implements Provider {

    public final UiModule dependency;

    public ProfileProvider(UiModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        Objects.requireNonNull(uiModule);
        return new ProfileConfig.Settings(false);
    }
}
