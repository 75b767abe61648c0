package app.services;

/**
 * Module of the game-services bindings; holds no state.
 */
public class GameServicesModule {
}
