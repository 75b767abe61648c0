/*
 * Keeps the widget factory and the rule config; each create call builds a new HelpScreen that
 * shares them, using the dialogs and size passed in.
 */
package ui;

import app.ui.WidgetFactory;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import dialogs.Dialogs;
import mb.ScreenSize;

/**
 * Builds the help screen for the game's rules.
 */
public final class HelpScreenFactory {
    public final WidgetFactory widgets;
    public final GomokuDimensionConfig config;

    public HelpScreenFactory(WidgetFactory widgets, GomokuDimensionConfig config) {
        this.widgets = widgets;
        this.config = config;
    }

    public HelpScreen create(Dialogs dialogs, ScreenSize size) {
        return new HelpScreen(widgets, config, dialogs, size);
    }
}
