package app.screens;

import events.Event;
import events.EventBus;
import events.UiEvent;
import java.util.HashMap;
import java.util.Map;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;
import players.PlayerSlot;
import com.badlogic.gdx.Preferences;
import values.ValueProvider;

/**
 * Builds one AvatarOption for every PlayerSlot, eagerly, at construction.
 */
public class AvatarOptionRegistry {
  public final Map<PlayerSlot, AvatarOption> options = new HashMap<>();

  public AvatarOptionRegistry(AvatarOptionsDeps deps) {
    for (PlayerSlot slot : PlayerSlot.values()) {
      // Every provider is resolved again for each slot, so each option gets whatever that get()
      // call returns.
      ValueProvider<Dialogs> threadProvider = deps.threadProvider.get();
      // Resolved values use the same indexes as AvatarOptionsDeps. The slot is checked as index 8.
      AvatarOptionsDeps.requireArg(threadProvider, 1);
      EventBus<UiEvent> playerProvider = deps.playerProvider.get();
      AvatarOptionsDeps.requireArg(playerProvider, 2);
      Preferences audioProvider = deps.audioProvider.get();
      AvatarOptionsDeps.requireArg(audioProvider, 3);
      EventBus<Event> dialogProvider = deps.dialogProvider.get();
      AvatarOptionsDeps.requireArg(dialogProvider, 4);
      BillingClient skin = deps.skin.get();
      AvatarOptionsDeps.requireArg(skin, 5);
      DeviceInfo stage = deps.stage.get();
      AvatarOptionsDeps.requireArg(stage, 6);
      PlayerAvatarData playerData = deps.playerData.get();
      AvatarOptionsDeps.requireArg(playerData, 7);
      AvatarOptionsDeps.requireArg(slot, 8);
      options.put(
          slot,
          new AvatarOption(
              threadProvider,
              playerProvider,
              audioProvider,
              dialogProvider,
              skin,
              stage,
              playerData,
              slot));
    }
  }

  /**
   * Every enum constant is put in the map, so only a null slot returns null.
   */
  public AvatarOption get(PlayerSlot slot) {
    return this.options.get(slot);
  }
}
