/*
 * Billing client whose readiness and availability both come down to isActive, so an implementer
 * supplies only that one method.
 */
package billing;

/**
 * The platform's billing client, asked only whether it is active.
 */
public interface BillingClient {
    boolean isActive();

    default boolean isReady() {
        return isActive();
    }

    default boolean isAvailable() {
        return isActive();
    }
}
