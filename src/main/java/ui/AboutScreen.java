/*
 * Shows app information from the static AppInfo.info. The constructor builds the title,
 * description and website labels plus a back button, then lays them out for the screen size.
 * relayout can be called again on a resize and rebuilds the rows from the same widgets.
 */
package ui;

import app.base.AppDescriptor;
import app.di.AppInfo;
import app.screens.Screen;
import app.screens2.MenuActionRunnable;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import dialogs.Dialogs;
import layout.TableFactory;
import mb.ScreenSize;
import widgets.Widget;

/**
 * The app's name, description and web site (AppInfo), with a back button.
 */
public class AboutScreen extends Screen {
    public final Label title;
    public final Label description;
    public final Label website;
    public final Widget backButton;

    public AboutScreen(WidgetFactory widgets, Dialogs dialogs, ScreenSize size) {
        AppDescriptor info = AppInfo.info;
        title = widgets.createLabelWithFont(info.title, widgets.localizer.regularFont());
        description = widgets.createLabel(info.description);
        // relayout gives the description cell a fixed width, which sets the line length of the
        // wrapped text.
        description.setWrap(true);
        website = widgets.createSmallLabel(info.websiteUrl);
        backButton = widgets.createAltButton(androidx.fragment.app.n_2.a(4), new MenuActionRunnable(dialogs, 1));
        // Runs last, after every field is set, because relayout adds all of them.
        relayout(size);
    }

    @Override
    public void relayout(ScreenSize size) {
        validate();
        // Removes the previous rows first; without this, each resize would append another copy.
        clearChildren();
        add(TableFactory.createMenuBar(size.width, 150, backButton)).prefWidth(size.width).top();
        row();
        add(title).padTop(50);
        row();
        // The width is 80 percent of the screen, so a 1080-wide screen gives 864.
        add(description).width(size.width * 0.8f).padTop(30);
        row();
        // expand gives this last row the leftover height, and top keeps the rows above together at
        // the top.
        add(website).expand().top().padTop(30);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitle() {
        return "About";
    }

    @Override
    public void onShow() {
    }
}
