package app.feedback;

/**
 * The platform's way to send the player's feedback; bound by PlatformServiceBindingProvider case 1.
 */
public class FeedbackSender {
}
