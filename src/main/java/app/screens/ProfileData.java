package app.screens;

/**
 * What the profile shows beside the records: the coin wallet for the balance.
 */
public final class ProfileData {
    public final ScreenHost wallet;

    public ProfileData(ScreenHost wallet) {
        this.wallet = wallet;
    }
}
