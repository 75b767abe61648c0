/*
 * Theme picker screen listing the backgrounds ThemeScreen supplies, in 200 by 350 cells. Choosing
 * one calls ThemeScreen.select, and each image path comes from Background.pathFor with the billing
 * client and device info. The constructor fills the header with up to two shortcut buttons, then
 * the base class's button. It fills the footer with at most one sound-set button. Only then does
 * it lay out the screen.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.screens2.GameActionRunnable;
import app.screens2.PanelActionRunnable;
import app.ui.WidgetFactory;
import mb.ScreenSize;
import events.Event;
import events.EventBus;
import java.util.ArrayList;
import java.util.List;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;

@AutoFactory
public class ThemeChooser extends ItemListScreen {
  public final WidgetFactory widgetFactory;
  public final ThemeScreen themes;
  public final BoardPieceSetOption pieceSets;
  public final BoardTextureChooser textures;
  public final SoundSetSettings soundSets;

  public ThemeChooser(
      @Provided WidgetFactory widgetFactory,
      @Provided EventBus<Event> eventBus,
      @Provided ThemeScreen themes,
      @Provided CoinWallet wallet,
      @Provided BillingClient billing,
      @Provided DeviceInfo deviceInfo,

      @Provided BoardPieceSetOption pieceSets,
      @Provided BoardTextureChooser textures,
      @Provided SoundSetSettings soundSets,

      Dialogs gameState, ScreenSize layout) {
    super(widgetFactory, eventBus, wallet, billing, deviceInfo, gameState);
    this.widgetFactory = widgetFactory;
    this.themes = themes;
    this.pieceSets = pieceSets;
    this.textures = textures;
    this.soundSets = soundSets;

    // Collected locally and added in one go, so the header order is piece-set button, texture
    // button, then the base button.
    List<Actor> topLevel = new ArrayList<>();
    // The button is added only when there are at least two piece sets; with 0 or 1 it is left out.
    if (this.pieceSets.pieceSetData.items.size() > 1) {
      topLevel.add(
          this.widgetFactory.createAltButton(
              androidx.fragment.app.n_2.a(50),
              new GameActionRunnable(this.gameState, 5)));
    }
    // Same rule for board textures: the button appears only when themeList holds two or more
    // items.
    if (this.textures.themeList.items.size() > 1) {
        topLevel.add(
                this.widgetFactory.createAltButton(
                        androidx.fragment.app.n_2.a(52),
                        new NavigationAction(this.gameState, 3)));
    }
    // Always present, and always last in the header.
    topLevel.add(this.createButton());

    this.headerActors.addAll(topLevel);

    List<Actor> bottomLevel = new ArrayList<>();
    // Same two-or-more rule for sound sets; with fewer, the footer stays empty.
    if (this.soundSets.soundSets.items.size() > 1) {
        bottomLevel.add(
                this.widgetFactory.createAltButton(
                        androidx.fragment.app.n_2.a(17),
                        new PanelActionRunnable(this.gameState, 5)));
    }
    this.footerActors.addAll(bottomLevel);

    // Runs after both header and footer are filled, so every added button takes part in the
    // layout.
    relayout(layout);
  }

  @Override
  public void onSelect(final ChoiceItem item) {
    // The cast throws ClassCastException for any item that is not a Background.
    BackgroundList.Background b = (BackgroundList.Background) item;
    this.themes.select(b);
  }

  @Override
  public String imagePathFor(ChoiceItem li) {
    return BackgroundList.Background.pathFor((BackgroundList.Background) li, this.billing, this.deviceInfo);
  }

  @Override
  public List<BackgroundList.Background> getItems() {
    return this.themes.getItems();
  }

  @Override
  public ScreenSize getItemSize() {
    return new ScreenSize(200f, 350f);
  }

  @Override
  public String getTitle() {
    return "Theme Chooser";
  }
}
