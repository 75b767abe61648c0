/*
 * Builds NetworkPlayer instances. On every create call it takes each injected dependency fresh
 * from its provider and takes side and name from the caller. Every provider and every constructor
 * argument is checked for null, and a failure reports the argument's position, 1 to 7, in the
 * exception message.
 */
package app.player;

import com.popoko.serializable.side.GameSide;
import javax.inject.Provider;
import engine.GameEngine;
import logging.LogSettings;
import network.GameResultSource;
import network.NetworkClient;

public final class NetworkPlayerFactory {

  public final Provider<LogSettings> loggerProvider;
  public final Provider<MoveSink> moveSinkProvider;
  public final Provider<NetworkClient> networkClientProvider;
  public final Provider<GameEngine> gameEngineProvider;
  public final Provider<GameResultSource> gameResultSourceProvider;

  public NetworkPlayerFactory(Provider<LogSettings> loggerProviderParam, Provider<MoveSink> moveSinkProviderParam, Provider<NetworkClient> networkClientProviderParam, Provider<GameEngine> gameEngineProviderParam, Provider<GameResultSource> gameResultSourceProviderParam) {
    this.loggerProvider = checkNotNull(loggerProviderParam, 1);
    this.moveSinkProvider = checkNotNull(moveSinkProviderParam, 2);
    this.networkClientProvider = checkNotNull(networkClientProviderParam, 3);
    this.gameEngineProvider = checkNotNull(gameEngineProviderParam, 4);
    this.gameResultSourceProvider = checkNotNull(gameResultSourceProviderParam, 5);
  }

  public NetworkPlayer create(GameSide side, String name) {
    // Providers are called once per player, so two players share a dependency only if its provider
    // returns the same object.
    return new NetworkPlayer(
        checkNotNull(loggerProvider.get(), 1),
        checkNotNull(moveSinkProvider.get(), 2),
        checkNotNull(networkClientProvider.get(), 3),
        checkNotNull(gameEngineProvider.get(), 4),
        checkNotNull(gameResultSourceProvider.get(), 5),
        checkNotNull(side, 6),
        checkNotNull(name, 7));
  }

  /**
   * Returns the reference unchanged so the check can wrap an argument inline; for example, a null
   * name fails with argument index 7.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
