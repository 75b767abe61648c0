/*
 * Lays out a screen of items: a header row of actors, a themed label, a title showing the balance,
 * a scroll pane over the item table, and an optional footer row. The constructor only builds these
 * parts. relayout arranges them and then calls populate with getItems. A subclass must therefore
 * set any state its abstract methods read, and add its header actors, before it calls relayout.
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import da.Topic;
import values.ValueProvider;
import h4.ItemCallback;
import widgets.Widget;
import app.ui.ButtonStyleSupplier;
import app.ui.ComponentProvider;
import app.ui.WidgetFactory;
import dialogs.Dialogs;
import layout.TableFactory;
import mb.ScreenSize;
import app.assets.AssetManagerUtils;
import w7.ItemSelectAction;
import z3.RefreshAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for screens that list items. Each row shows an image, the id and a buy or select
 * button, and the title shows wallet.getBalance().
 */
public abstract class ItemListScreen<T extends ChoiceItem> extends Screen {
  public final WidgetFactory skin;
  public final EventBus<Event> eventBus;
  public final CoinWallet wallet;
  public final BillingClient billing;
  public final DeviceInfo deviceInfo;
  public final Dialogs gameState;
  public final List<Widget> buttons;
  public final List<Actor> headerActors;
  public final Label title;
  public final Table contentTable;
  public final ScrollPane scrollPane;
  public final List<T> items;
  public final List<Actor> footerActors;
  /** The UPDATE subscription of the last relayout. */
  private EventSubscription refreshSubscription;
  public static final int INITIAL_INDEX = 0;

  public ItemListScreen(
      WidgetFactory skin,
      EventBus<Event> eventBus,
      CoinWallet wallet,
      BillingClient billing,
      DeviceInfo deviceInfo,
      Dialogs gameState) {
    this.skin = skin;
    this.eventBus = eventBus;
    this.wallet = wallet;
    this.billing = billing;
    this.deviceInfo = deviceInfo;
    this.gameState = gameState;
    buttons = new ArrayList<>();
    // This header button starts checked and is the first header actor; subclasses append their
    // actors after it.
    var countButton = skin.createAltButton(
        androidx.fragment.app.n_2.a(2),
        new DialogAction(gameState, 0));
    countButton.setChecked(true);
    headerActors = new ArrayList<>();
    headerActors.add(countButton);
    title = skin.createLabel(formatCount(wallet.getBalance()));
    contentTable = new Table();
    scrollPane = skin.wrapInScrollPane(contentTable);
    items = new ArrayList<>();
    footerActors = new ArrayList<>();
  }

  /**
   * Formats a number followed by one fixed character; it is used for both the balance title and
   * each item's id.
   */
  public final String formatCount(int size) {
  return (new StringBuilder().append(size).append("\u8353").toString());
  }

  @Override
  public void relayout(ScreenSize layout) {
    validate();
    clearChildren();
    float mWidth = layout.width;
    float mHeight = MenuLayout.BAR_HEIGHT;
    add(TableFactory.createTable(mWidth, mHeight, headerActors))
        .prefWidth(mWidth)
        .top();
    row();
    add(skin.createThemedLabel(androidx.fragment.app.n_2.a(46)));
    row();
    // The previous call's subscription goes, so one UPDATE refreshes the labels once.
    eventBus.unsubscribe(refreshSubscription);
    refreshSubscription = new EventSubscription(Topic.UPDATE, new RefreshAction(this, 11), 0);
    eventBus.subscribe(refreshSubscription);

    add(title);
    row().padTop(5);
    // With footer actors, the scroll pane gets 70% of the screen height and the footer table sits
    // below it; without them it gets 80%. On a height of 1000 that is 700 or 800.
    if (footerActors.size() > 0) {
      add(scrollPane).prefHeight(layout.height * 0.7f).padBottom(5);
      final Table table = TableFactory.createTable(mWidth, mHeight, footerActors);
      row();
      add(table).prefWidth(mWidth).expand().bottom();
    } else {
      add(scrollPane).prefHeight(layout.height * 0.8f).padBottom(5);

    }
    populate(getItems());
  }

  /**
   * Picks one of two fixed strings by whether the wallet already owns the item's name.
   */
  public final String labelFor(T item) {
    return wallet.owns(item.getName())
        ? androidx.fragment.app.n_2.a(34)
        : androidx.fragment.app.n_2.a(36);
  }

  /**
   * MenuAction id 0 makes this button run gameState.back().
   */
  public Widget createButton() {
    return skin.createAltButton(
            androidx.fragment.app.n_2.a(4), new MenuAction(gameState, 0));
  }

  /**
   * Buttons are matched to items by index. populate appends an item before loading its texture, so
   * if loading throws, items is one longer than buttons. The min keeps both lookups in range.
   */
  public void refreshLabels() {
    title.setText(formatCount(wallet.getBalance()));
    final var buttonCount = Math.min(items.size(), buttons.size());
    for (int i = 0; i < buttonCount; i++) {
      var item = items.get(i);
      buttons.get(i).setText(labelFor(item));
    }
  }

  /**
   * Clears the table and both lists, then adds one row per item: an image scaled to fill
   * getItemSize, a label with the item's id, and a 150 by 150 button. Each row is padded 70 above
   * the next. A texture that fails to load throws, leaving only the rows built so far.
   */
  public final void populate(List<T> oldItems) {
    contentTable.clearChildren();
    buttons.clear();
    items.clear();
    var i = 0;
    for (var item : oldItems) {
      // Only the first 48 items get rows: on the 49th item, i becomes 49 and the loop ends.
      if (++i > 48) {
        break;
      }
      items.add(item);
      var path = imagePathFor(item);
      var skin1 = skin;
      var texture =
          AssetManagerUtils.loadAsset(
              skin1.logger, skin1.assets, path, Texture.class);
      if (texture == null) {
        throw new RuntimeException("Texture is null " + path);
      }
      var image = new Image(texture);
      image.setScaling(Scaling.fill);
      var itemSize = getItemSize();
      contentTable.add(image).prefWidth(itemSize.width).prefHeight(itemSize.height).padRight(50f);
      contentTable.add(skin.createLabel(formatCount(item.getId()))).minWidth(300);
      // The holder lets ItemSelectAction and ItemCallback reach the button, which does not exist
      // yet when they are built; it is filled right after the button is created.
      final ValueProvider<Widget> c = new ValueProvider<>();
      var button =
          skin.createTextButton(
              labelFor(item),
              new ItemSelectAction(this, c, item, 2),
              new ComponentProvider(skin, 1),
              new ButtonStyleSupplier(skin, 2),
              new ItemCallback(this, c, 10));
      c.set(button);
      buttons.add(button);
      contentTable.add(button)
          .prefWidth(150)
          .prefHeight(150);

      contentTable.row().padTop(70f);
    }
  }

  public abstract String imagePathFor(T item);

  public abstract ScreenSize getItemSize();

  public abstract List<T> getItems();

  @Override
  public boolean isFullScreen() {
    return false;
  }

  public abstract void onSelect(T item);

  @Override
  public void onShow() {}
}
