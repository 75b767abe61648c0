/*
 * An AvatarChooserScreen preset for the second player. After the base constructor finishes, it
 * switches the player to PLAYER_2. Later setPlayer calls can point it at another slot.
 */
package ui;

import app.screens.AvatarChooserScreen;
import app.screens.AvatarOptionRegistry;
import app.screens.CoinWallet;
import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import mb.ScreenSize;
import players.PlayerSlot;

/**
 * The avatar chooser of the opponent in a two-player game: it serves the second player's slot
 * until told another.
 */
public class OpponentChooserScreen extends AvatarChooserScreen {

    public OpponentChooserScreen(WidgetFactory widgets, EventBus<Event> eventBus, AvatarOptionRegistry avatars,
                                 CoinWallet wallet, BillingClient billing, DeviceInfo device, Dialogs dialogs,
                                 ScreenSize size) {
        super(widgets, eventBus, avatars, wallet, billing, device, dialogs, size);
        // This has to follow super, as Java requires, so everything the base constructor did ran
        // before this slot was chosen.
        setPlayer(PlayerSlot.PLAYER_2);
    }

    @Override
    public String getTitle() {
        return "Opponent Chooser";
    }
}
