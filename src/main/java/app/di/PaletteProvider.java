/*
 * Each get call null-checks the held UiModule and returns a new Palette.Offset with both arguments
 * 0.0f.
 */
package app.di;

import javax.inject.Provider;

import app.layout.Palette;

import java.util.Objects;

public final class PaletteProvider implements Provider {

    public final UiModule dependency;

    public PaletteProvider(UiModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        UiModule uiModule = this.dependency;
        Objects.requireNonNull(uiModule);
        return new Palette.Offset(0.0f, 0.0f);
    }
}
