package app.screens;

import javax.inject.Provider;
import logging.LogSettings;
import device.DeviceInfo;

/**
 * Each get() resolves all three providers and builds a new MainMenu.ResponsiveLayout, so no
 * instance is reused.
 */
public final class ResponsiveLayoutProvider implements Provider {
  public final Provider<LogSettings> boardProvider;

  public final Provider<PositionMapper> avatarProvider;

  public final Provider<DeviceInfo> skinProvider;

  public ResponsiveLayoutProvider(
          Provider<LogSettings> boardProvider,
          Provider<PositionMapper> avatarProvider,
          Provider<DeviceInfo> skinProvider) {
    this.boardProvider = boardProvider;
    this.avatarProvider = avatarProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public Object get() {
    // The providers are resolved in constructor order on every call.
    LogSettings board = this.boardProvider.get();
    PositionMapper avatar = this.avatarProvider.get();
    DeviceInfo skin = this.skinProvider.get();
    return new MainMenu.ResponsiveLayout(board, avatar, skin);
  }
}
