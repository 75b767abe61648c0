/*
 * Wraps the list of sound sets and defines the sounds that a set may replace with its own files.
 */
package app.screens;

import java.util.List;
import java.util.Set;

public class SoundSets {
  public final List<SoundSet> soundSets;
  /** The same list, under the name the theme chooser reads it by. */
  public final List<SoundSet> items;

  public SoundSets(List<SoundSet> soundSets) {
    this.soundSets = soundSets;
    this.items = soundSets;
  }

  public static class SoundSet implements ChoiceItem {
    public final String name;
    public final int id;
    public final Set<Sound> sounds;

    public SoundSet(String name, int id, Set<Sound> sounds) {
      this.name = name;
      this.id = id;
      this.sounds = sounds;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public int getId() {
      return id;
    }

    /**
     * A set replaces only the sounds it contains, by inserting its name before the extension. A
     * set named Wood turns SCORE's "score.mp3" into "scoreWood.mp3"; a sound not in the set keeps
     * "score.mp3".
     */
    public String fileNameFor(Sound sound) {
      var fileName = sound.fileName();
      if (sounds.contains(sound)) {
        return fileName.replace(".mp3", name + ".mp3");
      }
      return fileName;
    }
  }

  public enum Sound {
    ITEM_SELECTED("itemSelected"),
    BRAND_MUSIC("brandMusic"),
    SCORE("score"),
    NEW_HIGHSCORE("newHighscore"),
    ACTION("action"),
    CAPTURED("captured"),
    TAP_MENU("tapMenu"),
    NO_MOVE("noMove"),
    FAILED("failed"),
    WINNING("winning"),
    GAME_OVER("gameOver"),
    CHECK("check");

    public final String key;

    Sound(String key) {
      this.key = key;
    }

    /**
     * The file name is the key plus ".mp3", for example "gameOver.mp3".
     */
    public String fileName() {
      return key + ".mp3";
    }
  }
}
