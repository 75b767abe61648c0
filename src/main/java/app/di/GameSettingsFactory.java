/*
 * Supplies two fixed configurations selected by caseId: a catalog of piece sets and the default
 * game settings. Both branches first require the module to be non-null, and every call constructs
 * its result from constants.
 */
package app.di;

import javax.inject.Provider;

import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.TicTacToePreset;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;

import java.util.Objects;

import app.screens.PieceSetData;
import app.screens.PieceSetItemFactory;

public final class GameSettingsFactory implements Provider {
  public final int caseId;
  public final EmptyHolder module;

  public GameSettingsFactory(EmptyHolder module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  @Override
  public Object get() {
    // Id 0 builds the piece-set catalog; any other id yields the game settings.
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(module);
          // Ten entries, each made by PieceSetItemFactory.create from a name and a number, kept in
          // the order written here inside an immutable Guava list.
          return new PieceSetData(com.google.common.collect.ImmutableList.of(PieceSetItemFactory.create("", 0), PieceSetItemFactory.create("2", 0),
              PieceSetItemFactory.create("Stylish", 0), PieceSetItemFactory.create("3", 5),
              PieceSetItemFactory.create("Cake", 5), PieceSetItemFactory.create("Fishlantern", 5),
              PieceSetItemFactory.create("Panda", 5), PieceSetItemFactory.create("Xiangqi", 5),
              PieceSetItemFactory.create("Watermoon", 10), PieceSetItemFactory.create("Sunfire", 10)), "");
        }
      default:
        {
          Objects.requireNonNull(module);
          // One-player settings built from GameSide.FIRST, AIDifficulty.MEDIUM and
          // TimeConstraints.TIME_5, then given the custom settings string of
          // TicTacToePreset.DIMENSION_3's dimension config.
          TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
              AIDifficulty.MEDIUM, TimeConstraints.TIME_5)
              .withCustomSettings(TicTacToePreset.DIMENSION_3.toDimensionConfig()
              .getCustomSettingsString());
          // If the builder chain returns null, the call fails here with NullPointerException
          // carrying this message.
          Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
          return settings;
        }
    }
  }
}
