/*
 * Holds a single CoinWallet reference, stored as given.
 */
package app.screens;

/**
 * What the profile shows beside the records: the coin wallet for the balance.
 */
public final class ProfileData {
    public final CoinWallet wallet;

    public ProfileData(CoinWallet wallet) {
        this.wallet = wallet;
    }
}
