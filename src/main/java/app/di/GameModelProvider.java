package app.di;

import javax.inject.Provider;

import app.boardtext.BoardText;
import app.common.PreferenceStore;
import events.EventBus;
import logging.LogSettings;
import app.prefs.PreferencesWrapper;
import com.popoko.serializable.tile.Dimension;

public final class GameModelProvider implements Provider {
  public final int kind;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  public GameModelProvider(Provider first, Provider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    // Kind 0 takes an event bus, a dimension and the board text. Other kinds take log settings,
    // an event bus and a preference store, in that order.
    int i = this.kind;
    if (i != 0) {
      LogSettings logSettings = (LogSettings)this.first.get();
      EventBus eventBus = (EventBus) this.second.get();
      PreferenceStore preferences = (PreferenceStore)this.third.get();
      return new PreferencesWrapper(logSettings, eventBus, preferences);
    }
    // Each call builds a new adapter; nothing is cached here.
    EventBus eventBus = (EventBus) this.first.get();
    Dimension dimension = (Dimension)this.second.get();
    BoardText boardText = (BoardText)this.third.get();
    return new TileSideAdapter(eventBus, dimension, boardText);
  }
}
