/*
 * Builds one AppDescriptor in a static initializer, run once when the class is first loaded, from
 * fixed strings plus the package-id and icon keys read from BundleKey.
 */
package app.di;

import app.base.AppDescriptor;
import app.base.BundleKey;

public class AppInfo {
  /**
   * Not final, so any code can replace it; ServiceProvider kind 2 returns whatever it holds at the
   * time.
   */
  public static AppDescriptor info;

  static {
    String primaryKey = BundleKey.PRIMARY.key;
    String secondaryKey = BundleKey.SECONDARY.key;
    String tertiaryKey = BundleKey.TERTIARY.key;
    info = new AppDescriptor(
          "https://acme.example",
          "com.acme.tictactoe",
          "com.games.tictactoe",
          BundleKey.PACKAGE_ID.key,
          BundleKey.ICON.key,
          "Tic Tac Toe",
          "Classic Tic Tac Toe game.",
          "https://lh3.googleusercontent.com/-smgjlSvcuvNxGhJLhCPORYoOBrgPsPj7QmRmvH_5DqKQadMVUjUD8LXHh1B-FEPM3d0",
          "tictactoe"
    );
  }
}
