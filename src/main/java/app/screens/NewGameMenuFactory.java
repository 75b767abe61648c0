/*
 * Creates NewGameMenu instances. On every create call it resolves the localizer, widget factory
 * and editor context from their providers, while the caller supplies the Dialogs host and the
 * size.
 */
package app.screens;

import app.ui.WidgetFactory;
import javax.inject.Provider;
import app.screens2.BoardEditor;
import zb.Localizer;

public final class NewGameMenuFactory {
  public final Provider<Localizer> strings;
  public final Provider<WidgetFactory> uiFactory;
  public final Provider<BoardEditor.Context2> editorContext;

  public NewGameMenuFactory(
      Provider<Localizer> strings,
      Provider<WidgetFactory> uiFactory,
      Provider<BoardEditor.Context2> editorContext) {
    // Providers are checked once, here. The index in the error names the argument, counting from
    // 1.
    this.strings = checkNotNullArg(strings, 1);
    this.uiFactory = checkNotNullArg(uiFactory, 2);
    this.editorContext = checkNotNullArg(editorContext, 3);
  }

  /** A new new-game menu on the host's Dialogs, laid out in the size. */
  public NewGameMenu create(dialogs.Dialogs gameState, mb.ScreenSize layout) {
    return new NewGameMenu(strings.get(), uiFactory.get(), editorContext.get(), gameState, layout);
  }

  /**
   * Returns the reference unchanged when it is non-null.
   */
  public static <T> T checkNotNullArg(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
