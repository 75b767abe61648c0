/*
 * Builds a help page from the rule config. The constructor reads rows, columns and the win length
 * once into a wrapped label, adds back and about buttons, and then lays everything out. relayout
 * rebuilds the same widgets for a new size, so a config change made after construction does not
 * appear.
 */
package ui;

import app.screens.MenuAction;
import app.screens.Screen;
import app.screens2.MenuActionRunnable;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.tile.Dimension;
import dialogs.Dialogs;
import layout.TableFactory;
import mb.ScreenSize;
import widgets.Widget;

/**
 * How to play: the board size and how many in a row win, from the game's rule config, with a back
 * button and one to the about screen.
 */
public class HelpScreen extends Screen {
    public final Label title;
    public final Label rules;
    public final Widget backButton;
    public final Widget aboutButton;

    public HelpScreen(WidgetFactory widgets, GomokuDimensionConfig config, Dialogs dialogs, ScreenSize size) {
        Dimension dimension = config.getDimension();
        title = widgets.createLabelWithFont("Help", widgets.localizer.regularFont());
        // A 15 by 15 board with 5 to win reads "15 x 15: 5 in a row wins."
        rules = widgets.createLabel(dimension.getNumberOfRows() + " x " + dimension.getNumberOfColumns() + ": "
                + config.getRuleConfig().getNumberOfPiecesToWin() + " in a row wins.");
        rules.setWrap(true);
        backButton = widgets.createAltButton(androidx.fragment.app.n_2.a(4), new MenuActionRunnable(dialogs, 1));
        // The about button runs MenuAction with case 11 on the dialogs, and the back button runs
        // MenuActionRunnable with case 1.
        aboutButton = widgets.createAltButton("About", new MenuAction(dialogs, 11));
        // Called last, because relayout adds every field.
        relayout(size);
    }

    @Override
    public void relayout(ScreenSize size) {
        validate();
        // Clears the old rows so that a resize does not duplicate them.
        clearChildren();
        add(TableFactory.createMenuBar(size.width, 150, backButton, aboutButton)).prefWidth(size.width).top();
        row();
        add(title).padTop(50);
        row();
        // The width is 80 percent of the screen, for example 864 on a 1080-wide screen; expand
        // with top keeps the rules at the top of the remaining height.
        add(rules).width(size.width * 0.8f).expand().top().padTop(30);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Help";
    }

    @Override
    public void onShow() {
    }
}
