/*
 * Builds a BoardEditor.Context2 from a fixed true flag and the EditorModel supplied by the
 * injected provider, as a fresh object on every get().
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.screens2.BoardEditor;
import app.model.EditorModel;

public final class BoolProviderFactory implements Provider {
  public final BoardModule module;

  public final Provider<EditorModel> tileSideProvider;

  public BoolProviderFactory(BoardModule module, Provider<EditorModel> tileSideProvider) {
    this.module = module;
    this.tileSideProvider = tileSideProvider;
  }

  @Override
  public Object get() {
    BoardModule module = this.module;
    // The model is fetched before the module check, so the provider runs even when the module
    // turns out to be null.
    EditorModel tileSide = tileSideProvider.get();
    Objects.requireNonNull(module);
    return new BoardEditor.Context2(true, tileSide);
  }
}
