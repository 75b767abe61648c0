/*
 * Fills a Screen table row by row from a MenuContent, using the WidgetFactory for the heading
 * label and the item buttons. It also builds the shared two-button header bar for sub-screens.
 * first() picks the first non-null result of each trio of MenuContent accessors, so one layout
 * serves screens that name their parts differently.
 */
package app.screens;

import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import dialogs.Dialogs;
import layout.TableFactory;
import widgets.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a menu screen out from its MenuContent: header bar on top, heading, one button per item,
 * footer bar at the bottom. Each call rebuilds the screen's rows.
 */
public final class MenuLayout {
    /** Height of a bar's buttons. */
    public static final float BAR_HEIGHT = 150;

    private MenuLayout() {
    }

    public static void layout(Screen screen, MenuContent content, float width, WidgetFactory uiFactory) {
        screen.clearChildren();
        // All three accessors run even when the first returns a Table, because first() takes
        // evaluated arguments; an implementation that builds a bar in each builds all three.
        Table header = first(content.createHeader(), content.createContent(), content.buildSideBar());
        if (header != null) {
            screen.add(header).prefWidth(width).top();
            screen.row();
        }
        String heading = first(content.getHeading(), content.getName(), content.getSubtitle());
        if (heading != null) {
            Label label = uiFactory.createLabelWithFont(heading, uiFactory.localizer.titleFont());
            screen.add(label).padTop(20).padBottom(20);
            screen.row();
        }
        Table items = new Table();
        List<Widget> buttons = new ArrayList<>();
        List<MenuItem> menuItems = first(content.getMenuItems(), content.getItems(), content.buildMenuItems());
        // A null list becomes an empty loop, leaving items an empty Table that still takes the
        // expanded middle row.
        for (MenuItem item : menuItems != null ? menuItems : new ArrayList<MenuItem>()) {
            // Disabled items still carry their action; they differ only in being drawn with the
            // alt style.
            Widget button = item.enabled
                    ? uiFactory.createPrimaryButton(item.label, item.action)
                    : uiFactory.createAltButton(item.label, item.action);
            buttons.add(button);
            // The width is 80% of the screen capped at 600: width 720 gives min(576, 600) = 576,
            // and width 1000 gives 600.
            items.add(button).prefWidth(Math.min(width * 0.8f, 600)).pad(10);
            items.row();
        }
        // Runs after the loop, so it receives every button at once.
        widgets.WidgetUtils.setUniform(buttons, true);
        screen.add(items).expand();
        // The third candidate is null, so only two footer names are tried.
        Table footer = first(content.createFooter(), content.buildBottomBar(), null);
        if (footer != null) {
            // The row break is added only with a footer, so without one the item table stays the
            // last cell.
            screen.row();
            screen.add(footer).prefWidth(width).bottom();
        }
    }

    private static <T> T first(T a, T b, T c) {
        // Returns c when a and b are both null, so the result can still be null.
        return a != null ? a : b != null ? b : c;
    }

    /**
     * Builds the same bar as createHeader, under another name.
     */
    public static Table createTable(WidgetFactory uiFactory, Dialogs dialogs, float width) {
        return createHeader(uiFactory, dialogs, width);
    }

    /**
     * The bar most sub-screens have on top: the shared first button (back to the game) and Back.
     */
    public static Table createHeader(WidgetFactory uiFactory, Dialogs dialogs, float width) {
        List<Widget> buttons = new ArrayList<>();
        // Both buttons use the alt style; the first runs DialogAction with 0 and the second
        // DialogCommand with 8, both on the same Dialogs.
        buttons.add(uiFactory.createAltButton(androidx.fragment.app.n_2.a(2), new DialogAction(dialogs, 0)));
        buttons.add(uiFactory.createAltButton(androidx.fragment.app.n_2.a(4), new DialogCommand(dialogs, 8)));
        widgets.WidgetUtils.setUniform(buttons, true);
        // The bar takes the full given width and BAR_HEIGHT.
        return TableFactory.createMenuBar(width, BAR_HEIGHT, buttons);
    }
}
