/*
 * Provides one of two values depending on caseId. Case 0 returns the Configuration from the
 * wrapped provider after non-null checks. Any other value builds a menu bar with three menus in
 * order: Game, Play and Store. The menu items come from the MenuBuilder supplied by the wrapped
 * provider.
 */
package injection;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import platform.FeatureFlags;
import promotion.PromotedApp;

public final class MenuProvider implements Provider {
  public final int caseId;

  public final Module module;

  public final Provider provider;

  public MenuProvider(Module module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0: {
        Module module = this.module;
        // The provider is queried before the module check, so a provider failure surfaces first.
        config.Configuration input = (config.Configuration) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(input, "Cannot return null from a non-@Nullable @Provides method");
      }
      default: {
        Module module = this.module;
        menu.MenuBuilder builder = (menu.MenuBuilder) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(builder);
        // The Game menu holds the builder's source items, then a separator, then an optional
        // Replay, then Save and Load. The separator is added even when the source list is empty.
        ArrayList<menu.MenuItem> gameItems = new ArrayList<menu.MenuItem>();
        gameItems.addAll(builder.gameItemSource.items());
        gameItems.add(menu.MenuItem.separator());
        // Replay is added only when its option is enabled, so Save keeps its place directly after
        // the separator otherwise.
        if (builder.replayOption.enabled) {
          gameItems.add(builder.item("Replay Game", 'R', callbacks.CallbackActions.REPLAY_GAME));
        }
        gameItems.add(builder.item("Save Game", 'S', handlers.GameActions.SAVE_GAME));
        gameItems.add(builder.item("Load Game", 'L', persistence.PersistenceActions.LOAD_GAME));
        menu.Menu gameMenu = new menu.Menu("Game", gameItems);
        ArrayList<menu.MenuItem> playItems = new ArrayList<menu.MenuItem>();
        playItems.add(builder.item("Undo", 'Z', history.HistoryActions.UNDO));
        playItems.add(builder.item("Full Screen", 'F', new handlers.BuilderAction(builder, 6)));
        List<menu.MenuItem> fullscreenItems = builder.playItemSource.items();
        // The separator is added only when there are extra items, so an empty source leaves no
        // trailing separator.
        if (!fullscreenItems.isEmpty()) {
          playItems.add(menu.MenuItem.separator());
          playItems.addAll(fullscreenItems);
        }
        if (builder.optionToggle.enabled) {
          playItems.add(menu.MenuItem.separator());
          // The item's label comes from the toggle's value, and it has no shortcut key.
          playItems.add(builder.item(androidx.fragment.app.n_2.c(builder.optionToggle.value), null, handlers.MenuActions.OPTION_ACTION));
        }
        menu.Menu playMenu = new menu.Menu("Play", playItems);
        FeatureFlags iosPlatform = FeatureFlags.IOS;
        FeatureFlags osxPlatform = FeatureFlags.OSX;
        ArrayList<menu.MenuItem> storeItems = new ArrayList<menu.MenuItem>();
        dialogs.RatePrompt rateDialog = builder.ratePrompt;
        Objects.requireNonNull(rateDialog);
        // The rate item is always first in the Store menu. A null ratePrompt throws before any
        // store items are built.
        storeItems.add(menu.MenuItem.of("Love this game? Please rate it.", null, new menu.PromptAction(rateDialog, 0)));
        // macOS apps are listed before iOS apps, and each platform's group gets its own leading
        // separator only when it is non-empty.
        List<PromotedApp> macosApps = builder.promotedApps.appsFor(osxPlatform);
        if (!macosApps.isEmpty()) {
          storeItems.add(menu.MenuItem.separator());
          for (PromotedApp app : macosApps) {
            storeItems.add(builder.appItem(osxPlatform, app));
          }
        }
        List<PromotedApp> iosApps = builder.promotedApps.appsFor(iosPlatform);
        if (!iosApps.isEmpty()) {
          storeItems.add(menu.MenuItem.separator());
          for (PromotedApp app : iosApps) {
            storeItems.add(builder.appItem(iosPlatform, app));
          }
        }
        // The order of the root list sets the menu-bar order.
        com.google.common.collect.ImmutableList<menu.Menu> root = com.google.common.collect.ImmutableList.of(gameMenu, playMenu, new menu.Menu("Store", storeItems));
        return new menu.MenuBar(root);
      }
    }
  }
}
