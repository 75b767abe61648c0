/*
 * Lists the themes held by the injected BoardTextureChooser as picture items and hands the picked
 * one back to that chooser. The base list screen asks for the items, their image paths and the
 * cell size, and calls onSelect when an item is picked. Each item is cast to ThemeList.Theme both
 * to read its image path and to make the choice.
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import mb.ScreenSize;
import app.ui.WidgetFactory;
import java.util.List;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

@AutoFactory
public class BoardChooserScreen extends ItemListScreen {

	public final BoardTextureChooser chooser;

	public BoardChooserScreen(
			@Provided WidgetFactory widgetFactory, @Provided EventBus<Event> bus,
			@Provided BoardTextureChooser chooser,
			@Provided CoinWallet wallet, @Provided BillingClient billing,
			@Provided DeviceInfo deviceInfo,
			Dialogs context, ScreenSize size) {
		super(widgetFactory, bus, wallet, billing, deviceInfo, context);

		this.chooser = chooser;

		headerActors.add(createButton());
		relayout(size);
	}

	@Override
	public void onSelect(ChoiceItem item) {
		// Items must be ThemeList.Theme; any other ChoiceItem throws ClassCastException here and
		// in imagePathFor.
		chooser.choose((ThemeList.Theme) item);
	}

	@Override
	public String imagePathFor(ChoiceItem item) {
		return ((ThemeList.Theme) item).path;
	}

	@Override
	public List<ThemeList.Theme> getItems() {
		// Returns the chooser's own list, so the screen shows whatever themes the chooser holds at
		// the moment it asks.
		return chooser.themeList.themes;
	}

	@Override
	public ScreenSize getItemSize() {
		// A fixed cell size that is the same for every theme and is built anew on each call.
		return new ScreenSize(250, 200);
	}

	@Override
	public String getTitle() {
		return "Board Chooser";
	}
}
