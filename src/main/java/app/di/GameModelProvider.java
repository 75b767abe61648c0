package app.di;

import app.boardtext.BoardText;
import app.common.PreferenceStore;
import events.EventBus;
import logging.LogSettings;
import app.prefs.PreferencesWrapper;
import com.popoko.serializable.tile.Dimension;

public final class GameModelProvider implements ye.a_2 {
  public final int kind;
  public final ye.a_2 boardProvider;
  public final ye.a_2 dimensionProvider;
  public final ye.a_2 styleProvider;

  public GameModelProvider(ye.a_2 provider0, ye.a_2 provider1, ye.a_2 provider2, int i) {
    this.kind = i;
    this.boardProvider = provider0;
    this.dimensionProvider = provider1;
    this.styleProvider = provider2;
  }

  @Override
  public Object get() {
    // The field names fit only kind 0. For other kinds, the three providers must supply log
    // settings, an event bus and a preference store, in that order.
    int i = this.kind;
    if (i != 0) {
      LogSettings l1 = (LogSettings)this.boardProvider.get();
      EventBus eventbus = (EventBus) this.dimensionProvider.get();
      PreferenceStore p1 = (PreferenceStore)this.styleProvider.get();
      return new PreferencesWrapper(l1, eventbus, p1);
    }
    // Each call builds a new adapter; nothing is cached here.
    EventBus eventBus0 = (EventBus) this.boardProvider.get();
    Dimension d1 = (Dimension)this.dimensionProvider.get();
    BoardText b1 = (BoardText)this.styleProvider.get();
    return new TileSideAdapter(eventBus0, d1, b1);
  }
}
