/*
 * Shows a list screen of avatar choices for one player slot, built on ItemListScreen. The items,
 * the image paths and the selection all go through the AvatarOption that avatarStore returns for
 * the current selectedPlayer. Calling setPlayer switches that slot and rebuilds the shown list in
 * one step.
 */
package app.screens;

import app.ui.WidgetFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import dialogs.Dialogs;
import mb.ScreenSize;
import players.PlayerSlot;

import java.util.List;

@AutoFactory
public class AvatarChooserScreen extends ItemListScreen {

    public final AvatarOptionRegistry avatarStore;
    /**
     * Starts on PLAYER_1, so until setPlayer is called the screen reads and writes that slot's
     * avatars.
     */
    public PlayerSlot selectedPlayer = PlayerSlot.PLAYER_1;

    public AvatarChooserScreen(
            @Provided WidgetFactory uiFactory,
            @Provided EventBus<Event> eventBus,
            @Provided AvatarOptionRegistry avatarStore,
            @Provided CoinWallet wallet,
            @Provided BillingClient billing,
            @Provided DeviceInfo deviceInfo,
            Dialogs dialogs,
            ScreenSize worldSize
    ) {
        super(uiFactory, eventBus, wallet, billing, deviceInfo, dialogs);
        this.avatarStore = avatarStore;

        headerActors.add(createButton());
        relayout(worldSize);
    }

    @Override
    public void onSelect(ChoiceItem item) {
        // The cast assumes the item came from getItems, whose lists hold only AvatarItem; any
        // other ChoiceItem type throws ClassCastException.
        final PlayerAvatarData.AvatarItem avatarConfig = (PlayerAvatarData.AvatarItem) item;
        avatarStore.get(selectedPlayer).select(avatarConfig);
    }

    /**
     * Serves the given player's slot from now on and lists its avatars.
     */
    public void setPlayer(PlayerSlot player) {
        selectedPlayer = player;
        // Repopulates right after the slot changes, so the shown list and later onSelect calls
        // both refer to the new slot.
        populate(getItems());
    }

    @Override
    public String imagePathFor(ChoiceItem item) {
        PlayerAvatarData.AvatarItem i = (PlayerAvatarData.AvatarItem) item;
        // The computer slot uses a variant file: an item named "cat" maps to "cat1.png" for
        // COMPUTER and to "cat.png" for any other slot.
        String path = i.name + (selectedPlayer == PlayerSlot.COMPUTER ? "1.png" : ".png");
        return path;
    }

    @Override
    public List<PlayerAvatarData.AvatarItem> getItems() {
        AvatarOption frame = avatarStore.get(selectedPlayer);
        PlayerAvatarData data = frame.playerData;
        // Picks the list by the player recorded on the AvatarOption itself, not by comparing
        // selectedPlayer directly.
        return (frame.player == PlayerSlot.COMPUTER)
                ? data.computerAvatars
                : data.playerAvatars;
    }

    @Override
    public ScreenSize getItemSize() {
        return new ScreenSize(130, 130);
    }

    @Override
    public String getTitle() {
        return "PlayaerAvatar Chooser";
    }
}
