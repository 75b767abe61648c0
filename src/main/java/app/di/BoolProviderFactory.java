package app.di;

import java.util.Objects;

import app.screens2.BoardEditor;
import app.model.EditorModel;

/**
 * Provides a new BoardEditor.Context2 built with true and the tile side from the injected
 * provider.
 */
public final class BoolProviderFactory implements ye.a_2 {
  public final BoardModule module;

  public final ye.a_2<EditorModel> tileSideProvider;

  public BoolProviderFactory(BoardModule module, ye.a_2<EditorModel> tileSideProvider) {
    this.module = module;
    this.tileSideProvider = tileSideProvider;
  }

  @Override
  public Object get() {
    BoardModule module = this.module;
    EditorModel tileSide = tileSideProvider.get();
    // The tile side is fetched before this check.
    Objects.requireNonNull(module);
    return new BoardEditor.Context2(true, tileSide);
  }
}
