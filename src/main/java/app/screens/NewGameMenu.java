/*
 * Builds the new-game menu from two fixed entries, for one and two players, plus a board editor
 * entry when the editor context is editable. The constructor and relayout both validate, store the
 * width, and pass this screen as both screen and content to MenuLayout.layout. createContent
 * builds its table from that stored width.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import app.ui.WidgetFactory;
import dialogs.Dialogs;
import mb.ScreenSize;
import app.screens2.BoardEditor;
import app.screens2.MenuActionRunnable;
import app.screens2.UndoActionRunnable;
import zb.Localizer;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class NewGameMenu extends Screen implements MenuContent {
  public final Localizer strings;
  public final WidgetFactory uiFactory;
  public final BoardEditor.Context2 editorContext;
  public final Dialogs gameState;
  public float width;

  public NewGameMenu(
      @Provided Localizer strings,
      @Provided WidgetFactory uiFactory,
      @Provided BoardEditor.Context2 editorContext,
      Dialogs gameState,
      ScreenSize layout) {
    this.strings = strings;
    this.uiFactory = uiFactory;
    this.editorContext = editorContext;
    this.gameState = gameState;
    validate();
    width = layout.width;

    MenuLayout.layout(this, this, width, uiFactory);
  }

  @Override
  public Table createContent() {
    return MenuLayout.createTable(uiFactory, gameState, width);
  }

  @Override
  public String getName() {
    return strings.localize("board_common", "New Game");
  }

  @Override
  public List<MenuItem> getItems() {
    // The list is mutable because the board editor entry may be appended after the two fixed ones.
    // MenuAction id 5 opens the one-player settings.
    List<MenuItem> items = new ArrayList<>();
    items.addAll(ImmutableList.of(
        new MenuItem(
            strings.localize("board_common", "One Player"),
            new MenuAction(gameState, 5)),
        new MenuItem(
            strings.localize("board_common", "Two Player"),
            new UndoActionRunnable(gameState, 4))));

    if (editorContext.editable) {
      items.add(new MenuItem(
          strings.localize("board_common", "Board Editor"),
          new MenuActionRunnable(gameState, 3)));
    }
    return items;
  }

  @Override
  public void onShow() {
  }

  @Override
  public void relayout(ScreenSize layout) {
    validate();
    // The width is stored before layout runs, so that createContent sees the new size.
    width = layout.width;
    MenuLayout.layout(this, this, width, uiFactory);
  }

  @Override
  public String getTitle() {
    // Unlike getName, this title is not localized.
    return "New Game";
  }

  @Override
  public Table createHeader() {
    return null;
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }
}
