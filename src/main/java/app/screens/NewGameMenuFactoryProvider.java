/*
 * Supplies a NewGameMenuFactory built from the three providers themselves rather than their
 * values, so values are resolved only when a menu is created. A null provider makes get throw a
 * NullPointerException naming its argument index.
 */
package app.screens;

import app.ui.WidgetFactory;
import javax.inject.Provider;
import app.screens2.BoardEditor;
import zb.Localizer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NewGameMenuFactoryProvider implements Provider<NewGameMenuFactory> {
  public final Provider<Localizer> strings;
  public final Provider<WidgetFactory> uiFactory;
  public final Provider<BoardEditor.Context2> editorContext;

  public NewGameMenuFactoryProvider(
      Provider<Localizer> strings,
      Provider<WidgetFactory> uiFactory,
      Provider<BoardEditor.Context2> editorContext) {
    this.strings = strings;
    this.uiFactory = uiFactory;
    this.editorContext = editorContext;
  }

  @Override
  public NewGameMenuFactory get() {
    return new NewGameMenuFactory(strings, uiFactory, editorContext);
  }
}
