/*
 * Click action for MainMenuScreen, chosen by kind. Kind 1 logs the product id and passes
 * translated text and a StoreActionRunnable of kind 1 to gameState.confirm. Every other kind runs
 * owner.choice.action.
 */
package app.screens;

import logging.Logger;
import app.util.Locales;

public final class ActionRunnable implements Runnable
{
    public final int kind;
    public final MainMenuScreen owner;

    public ActionRunnable(MainMenuScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run()
    {
        switch (kind) {
        default:
            // Read at click time; a null action makes the click do nothing.
            Runnable action = owner.choice.action;
            if (action != null)
                action.run();
            break;
        case 1:
            MainMenuScreen mainMenuScreen = owner;
            // While the push service is enabled, kind 1 does nothing.
            if (!mainMenuScreen.pushService.isEnabled()) {
                mainMenuScreen.log.info("Restoring purchase and then purchase %s", new Object[]{mainMenuScreen.iapFlag.productId});
                try {
                    mainMenuScreen.gameState.confirm(mainMenuScreen.strings.translate("board_common", Locales.languageTag(mainMenuScreen.locale)), new StoreActionRunnable(mainMenuScreen, 1));
                }
                catch (RuntimeException e) {
                    // A RuntimeException from translate or confirm is dropped, and run returns
                    // normally.
                    e.getMessage();
                }
            }
            break;
        }
    }
}
