package app.players;

/**
 * The players' controller in the locale module; bound by PlayerBindingProvider's default case.
 */
public class PlayerController {
}
