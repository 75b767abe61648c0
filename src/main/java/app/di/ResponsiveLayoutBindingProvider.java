/*
 * Exposes the ResponsiveLayout from an injected provider as a binding. get() reads source, checks
 * that the module is set and then that the layout is non-null, and returns the same object.
 * Nothing is cached, so each call asks source again.
 */
package app.di;

import javax.inject.Provider;

import app.screens.MainMenu;

import java.util.Objects;

/**
 * Passes the layout from the source through unchanged. A null layout fails here with the message.
 */
public final class ResponsiveLayoutBindingProvider implements Provider {

    public final UiModule dependency;
    public final Provider<MainMenu.ResponsiveLayout> source;

    public ResponsiveLayoutBindingProvider(UiModule dependency, Provider<MainMenu.ResponsiveLayout> source) {
        this.dependency = dependency;
        this.source = source;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        MainMenu.ResponsiveLayout responsiveLayout = this.source.get();
        Objects.requireNonNull(uiModule);
        Objects.requireNonNull(responsiveLayout, "Cannot return null from a non-@Nullable @Provides method");
        return responsiveLayout;
    }
}
