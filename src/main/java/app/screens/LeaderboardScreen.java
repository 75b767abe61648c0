/*
 * Builds a leaderboard screen with a bar of buttons across the top, then a label, a title and a
 * scrollable table. The constructor makes the button widgets once and keeps them in rows. relayout
 * runs first from the constructor and again for each new size; each time it clears the screen and
 * re-adds the parts in the same order.
 */
package app.screens;

import app.actions.LeaderboardAction;
import dialogs.Dialogs;
import mb.ScreenSize;
import prefs.PlayerRecords;
import app.screens2.MenuActionRunnable;
import layout.TableFactory;
import app.ui.WidgetFactory;
import widgets.Widget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.callbacks.Callback;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardScreen extends Screen {

	public final WidgetFactory widgetFactory;
	public final PlayerRecords settings;
	public final Dialogs context;

	public final Label title;
	public final Widget playButton;
	public final Table leaderboardTable;
	public List<Actor> rows;
	/** The rankings shown, set by the host when it fills the table. */
	public ui.Rankings rankings;

	public Callback callback;

	public LeaderboardScreen(@Provided WidgetFactory widgetFactory, @Provided PlayerRecords settings, Dialogs context, ScreenSize size) {
		this.widgetFactory = widgetFactory;
		this.settings = settings;
		this.context = context;

		Widget listButton = widgetFactory.createAltButton(androidx.fragment.app.n_2.a(2), new MenuAction(context, 1));
		// Only this button starts in the checked state.
		listButton.setChecked(true);

		// The play button is built whether or not it is later shown.
		playButton = widgetFactory.createAltButton(androidx.fragment.app.n_2.a(33), new LeaderboardAction(this, 3));

		rows = new ArrayList<>();
		rows.add(listButton);
		// The feature is checked only here, so a later change in the records does not add or
		// remove the button until a new screen is built.
		if (settings.hasFeature()) rows.add(playButton);
		Widget backButton = widgetFactory.createAltButton(androidx.fragment.app.n_2.a(4), new MenuActionRunnable(context, 1));
		rows.add(backButton);

		title = widgetFactory.createLabelWithFont("Leaderboard", widgetFactory.fonts.getDefault());
		leaderboardTable = new Table();

		relayout(size);
	}

	@Override
	public void relayout(ScreenSize size) {
		// Clearing first keeps repeated calls from stacking a second copy of every part.
		validate();
		clearChildren();

		float barHeight = MenuLayout.BAR_HEIGHT;
		float contentWidth = size.width;

		// The bar is rebuilt from the current rows on each call, using the full screen width and
		// the fixed bar height.
		Table buttons = TableFactory.createTable(contentWidth, barHeight, rows);
		add(buttons).prefWidth(contentWidth).top();
		row();

		add(widgetFactory.createThemedLabel(androidx.fragment.app.n_2.a(1)));
		row();

		add(title);
		// The 50 of padding above the next row separates the table from the title. The table also
		// keeps 50 at its bottom and expands to fill the remaining space.
		row().padTop(50);

		add(widgetFactory.wrapInScrollPane(leaderboardTable)).expand().padBottom(50);
	}

	@Override
	public void onShow() {
	}

	@Override
	public String getDisplayName() {
		return "Leaderboard";
	}

	@Override
	public String getTitle() {
		return getDisplayName();
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}
}
