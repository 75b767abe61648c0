/*
 * A LabelFormatter that produces no text: the config passed in is ignored and both methods return
 * null.
 */
package app.di;

import app.formatting.LabelFormatter;
import app.config.GameConfig;
import com.popoko.serializable.settings.AIDifficulty;

public class NoopLabelFormatter implements LabelFormatter {
  /**
   * The config is neither stored nor read.
   */
  public NoopLabelFormatter(GameConfig gameConfig) {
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
