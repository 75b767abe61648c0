package layout;

/**
 * The premium upsell panel.
 */
public final class PremiumPanel {
    /**
     * The panel's options, bound by PremiumFactory; no caller reads a member yet.
     */
    public static final class Options {
    }
}
