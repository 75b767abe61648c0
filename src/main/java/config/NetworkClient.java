/*
 * A two-value tier flag; its constants carry no data or behaviour.
 */
package config;

/**
 * The paid tier: FREE until premium is bought, then PAID.
 */
public enum NetworkClient {
    FREE,
    PAID,
}
