/*
 * Shows a menu screen for online play that is not full-screen. As its own MenuContent, it supplies
 * a header, a heading, three menu items and a footer, and MenuLayout builds the screen from them.
 * The constructor and relayout both validate and then call MenuLayout.layout with this screen as
 * both target and content. The width is assigned to menuWidth inside the call's arguments, so it
 * is set before MenuLayout runs.
 */
package app.screens;

import app.screens2.MenuActionRunnable;
import app.screens2.UndoActionRunnable;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import dialogs.Dialogs;
import mb.ScreenSize;
import i18n.Localizer;
import layout.TableFactory;
import widgets.Widget;

import java.util.List;

@AutoFactory
public class OnlineMenu extends Screen implements MenuContent {
    public final Localizer localizer;
    public final WidgetFactory uiFactory;
    public final Dialogs game;
    /**
     * Read by createHeader and createFooter to size their tables; it is updated on every layout.
     */
    public float menuWidth;

    public OnlineMenu(
            @Provided Localizer localizer,
            @Provided WidgetFactory uiFactory,
            Dialogs game,
            ScreenSize size) {

        this.localizer = localizer;
        this.uiFactory = uiFactory;
        this.game = game;

        validate();
        MenuLayout.layout(this, this, menuWidth = size.width, uiFactory);
    }

    @Override
    public Table createHeader() {
        return MenuLayout.createHeader(uiFactory, game, menuWidth);
    }

    @Override
    public String getHeading() {
        return localizer.get("board_common", "Play Online");
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // Builds the items with fresh actions on each call and returns them as an immutable list,
        // in the order Quick Game, New Game, Current Games, each text looked up under
        // "board_common".
        return com.google.common.collect.ImmutableList.of(
                new MenuItem(
                        localizer.get("board_common", "Quick Game"),
                        new MenuAction(game, 6)),
                new MenuItem(
                        localizer.get("board_common", "New Game"),
                        new UndoActionRunnable(game, 5)
                ),
                new MenuItem(
                        localizer.get("board_common", "Current Games"),
                        new MenuActionRunnable(game, 4)
                )
        );
    }

    @Override
    public Table createFooter() {
        // Creates a new primary button on each call and places it in a button table at the current
        // menuWidth.
        final Widget button = uiFactory.createPrimaryButton(androidx.fragment.app.n_2.a(1), new w.GameServicesAction(
                this,
                7));

        return TableFactory.createButtonTable(menuWidth, 150, button);
    }

    @Override
    public void relayout(ScreenSize size) {
        // Validates before re-running the layout with the new width, in the same order as the
        // constructor.
        validate();
        MenuLayout.layout(this, this, menuWidth = size.width, uiFactory);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitle() {
        return "MenuOnline";
    }

    @Override
    public void onShow() {

    }
}
