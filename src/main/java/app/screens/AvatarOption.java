/*
 * Holds the avatar choice for one player slot, as a chooser built on ChooserBase. The constructor
 * passes the shared services to the base, stores the slot and the avatar data, and then takes the
 * avatar the base reports as selected. The slot decides which avatar list and which label the
 * chooser shows. onSelect replaces the stored avatar.
 */
package app.screens;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import events.DialogEvent;
import events.Event;
import events.EventBus;
import events.UiEvent;
import java.util.List;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;
import players.PlayerSlot;
import com.badlogic.gdx.Preferences;
import values.ValueProvider;

@AutoFactory
public class AvatarOption extends ChooserBase {

  public final PlayerAvatarData playerData;
  public final PlayerSlot player;
  /** The chosen avatar. */
  public PlayerAvatarData.AvatarItem avatar;

  public AvatarOption(
      @Provided ValueProvider<Dialogs> dialogs,
          @Provided EventBus<UiEvent> uiBus,
          @Provided Preferences preferences,
          @Provided EventBus<Event> eventBus,
          @Provided BillingClient billing,
          @Provided DeviceInfo deviceInfo,
      @Provided PlayerAvatarData playerData,
      PlayerSlot player) {
    super(dialogs, uiBus, preferences, eventBus, billing, deviceInfo);

    // the slot we are configuring
    this.player = player;
    this.playerData = playerData;
    // This runs after both assignments, so any override of this class that the call reaches
    // already sees player and playerData; the cast throws ClassCastException if the selection is
    // not an AvatarItem.
    this.avatar = (PlayerAvatarData.AvatarItem) getSelected();
  }

  @Override
  public void onSelect(ChoiceItem item) {
    PlayerAvatarData.AvatarItem a = (PlayerAvatarData.AvatarItem) item;
    avatar = a;
  }

  @Override
  public Event createEntry() {
    return new DialogEvent(6);
  }

  @Override
  public String getName() {
    // The enum constant name is lowercased and given a suffix; for example, PLAYER_1 gives
    // "player_1avatar" and COMPUTER gives "computeravatar".
    return this.player.name().toLowerCase() + "avatar";
  }

  @Override
  public List<PlayerAvatarData.AvatarItem> getItems() {
    // COMPUTER gets the computer list, and every other slot shares the same player list.
    return this.player == PlayerSlot.COMPUTER ? this.playerData.computerAvatars : this.playerData.playerAvatars;
  }

  @Override
  public String getLabel() {
    // COMPUTER maps to computerName, PLAYER_1 to playerOneName, and any other slot falls through
    // to playerTwoName.
    return this.player == PlayerSlot.COMPUTER
        ? this.playerData.computerName :
        this.player == PlayerSlot.PLAYER_1 ? this.playerData.playerOneName : this.playerData.playerTwoName
        ;
  }
}
