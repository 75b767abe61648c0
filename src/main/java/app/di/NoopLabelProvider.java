package app.di;

import app.formatting.LabelFormatter;
import app.services.GameServicesModule;
import com.popoko.serializable.settings.AIDifficulty;

public class NoopLabelProvider implements LabelFormatter {
  public NoopLabelProvider(GameServicesModule challengeModule) {
  }

  /**
   * Both formatters always return null, so callers must handle a missing label.
   */
  @Override
  public String formatLevel(int n) {
    return null;
  }

  @Override
  public String format(AIDifficulty aiDifficulty) {
    return null;
  }

}
