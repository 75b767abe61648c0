/*
 * Holds the avatar lists and display names that AvatarOption reads. Both human slots share
 * playerAvatars, and the computer slot uses computerAvatars. Each slot takes its label from one of
 * the three names.
 */
package app.screens;

import java.util.List;

public class PlayerAvatarData {
  public final List<AvatarItem> playerAvatars;
  public final String playerOneName;
  public final String playerTwoName;
  public final List<AvatarItem> computerAvatars;
  public final String computerName;

  /**
   * The parameter names differ from the fields: playerIcons fills playerAvatars and computerIcons
   * fills computerAvatars, in the order player list, two player names, computer list, computer
   * name.
   */
  public PlayerAvatarData(
    List<AvatarItem> playerIcons, String playerOneName, String playerTwoName,
      List<AvatarItem> computerIcons, String computerName) {
    this.playerAvatars = playerIcons;
    this.playerOneName = playerOneName;
    this.playerTwoName = playerTwoName;
    this.computerAvatars = computerIcons;
    this.computerName = computerName;
  }

  public static class AvatarItem  implements ChoiceItem {

    public final String name;
    public final int id;

    public AvatarItem(String name, int id) {
      this.name = name;
      this.id = id;
    }

    @Override
    public String getName() {
      return this.name;
    }

    @Override
    public int getId() {
      return this.id;
    }
  }
}
