/*
 * Implemented per platform; callers can only ask whether push is enabled.
 */
package services;

/**
 * The platform's push service, asked only whether it is enabled.
 */
public interface PushService {
    boolean isEnabled();
}
