/*
 * Holds Config, the ads setting type, which is built from one on-off flag.
 */
package adstate;

/**
 * Whether ads are shown.
 */
public final class AdState {
    /**
     * The ads setting AdsBoolFactory provides: enabled or not.
     */
    public static final class Config {
        public Config(boolean enabled) {
        }
    }
}
