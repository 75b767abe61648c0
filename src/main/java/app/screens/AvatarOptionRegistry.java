/*
 * Builds one AvatarOption for every PlayerSlot value up front and keys the options by slot. For
 * each slot it pulls a value from every provider in AvatarOptionsDeps. Each value is null-checked
 * with the same argument index AvatarOption's factory uses. get() is then only a map lookup.
 */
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

public class AvatarOptionRegistry {
  public final Map<PlayerSlot, AvatarOption> options = new HashMap<>();

  public AvatarOptionRegistry(AvatarOptionsDeps deps) {
    // The providers are resolved inside the loop, so each slot gets whatever that provider's get()
    // returns on its own call.
    for (PlayerSlot slot : PlayerSlot.values()) {
      ValueProvider<Dialogs> dialogs = deps.dialogs.get();
      AvatarOptionsDeps.requireArg(dialogs, 1);
      EventBus<UiEvent> uiBus = deps.uiBus.get();
      AvatarOptionsDeps.requireArg(uiBus, 2);
      Preferences preferences = deps.preferences.get();
      AvatarOptionsDeps.requireArg(preferences, 3);
      EventBus<Event> eventBus = deps.eventBus.get();
      AvatarOptionsDeps.requireArg(eventBus, 4);
      BillingClient billing = deps.billing.get();
      AvatarOptionsDeps.requireArg(billing, 5);
      DeviceInfo deviceInfo = deps.deviceInfo.get();
      AvatarOptionsDeps.requireArg(deviceInfo, 6);
      PlayerAvatarData playerData = deps.playerData.get();
      AvatarOptionsDeps.requireArg(playerData, 7);
      // The entries of PlayerSlot.values() are never null, so this check cannot throw here.
      AvatarOptionsDeps.requireArg(slot, 8);
      options.put(
          slot,
          new AvatarOption(
              dialogs,
              uiBus,
              preferences,
              eventBus,
              billing,
              deviceInfo,
              playerData,
              slot));
    }
  }

  public AvatarOption get(PlayerSlot slot) {
    // Every enum constant was put in the constructor, so only a null slot yields null.
    return this.options.get(slot);
  }
}
