/*
 * Holds the name of the starting board texture, which cannot change after construction.
 */
package textures;

/** The board texture the game starts with (a ThemeList.Theme name). */
public final class TextureSettings {
    public final String selected;

    public TextureSettings(String selected) {
        this.selected = selected;
    }
}
