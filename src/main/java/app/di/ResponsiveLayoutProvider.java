package app.di;

import app.screens.MainMenu;

import java.util.Objects;

/**
 * Passes the layout from the source through unchanged. A null layout fails here with the message.
 */
public final class ResponsiveLayoutProvider implements ye.a_2 {

    public final UiModule dependency;
    public final ye.a_2<MainMenu.ResponsiveLayout> source;

    public ResponsiveLayoutProvider(UiModule dependency, ye.a_2<MainMenu.ResponsiveLayout> source) {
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
