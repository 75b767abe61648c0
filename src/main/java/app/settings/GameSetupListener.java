/*
 * Declares nine callbacks without default bodies, so any implementer must supply all of them.
 */
package app.settings;

import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.side.GameSide;

public interface GameSetupListener {
  /**
   * Ports are boxed Integers, so callers may pass null for either side.
   */
  void startGame(String name0, AIDifficulty diff0, Integer port0, String name1, AIDifficulty diff1, Integer port1);

  void setBoardSize(boolean small, int w, int h);

  void reset();

  void setFlags(boolean resetBelow, boolean seekAdv);

  void setSide(GameSide side, boolean changeSide, boolean resetCloud);

  void resume();

  void cancel();

  void setSettingValue(GameSettingsType type, String value);

  void setPlayer(app.player.PlayerType type, Integer uid);
}
