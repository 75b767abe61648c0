/*
 * An injection provider that turns three providers into a MainMenu.ResponsiveLayout. Unlike the
 * factory providers, it resolves its dependencies inside get(). Each call can therefore create or
 * fetch three objects, and any failure in building them surfaces from this get().
 */
package app.screens;

import javax.inject.Provider;
import logging.LogSettings;
import device.DeviceInfo;

/**
 * Each get() resolves all three providers and builds a new MainMenu.ResponsiveLayout, so no
 * instance is reused.
 */
public final class ResponsiveLayoutProvider implements Provider {
  public final Provider<LogSettings> logSettingsProvider;

  public final Provider<PositionMapper> positionMapperProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public ResponsiveLayoutProvider(
          Provider<LogSettings> logSettingsProvider,
          Provider<PositionMapper> positionMapperProvider,
          Provider<DeviceInfo> deviceInfoProvider) {
    this.logSettingsProvider = logSettingsProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Object get() {
    // The providers are resolved in constructor order on every call.
    LogSettings logSettings = this.logSettingsProvider.get();
    PositionMapper positionMapper = this.positionMapperProvider.get();
    DeviceInfo deviceInfo = this.deviceInfoProvider.get();
    // A separate layout is returned on each call, even when the three providers hand back shared
    // objects.
    return new MainMenu.ResponsiveLayout(logSettings, positionMapper, deviceInfo);
  }
}
