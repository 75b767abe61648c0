// Stand-in for the host's native menu bar (the macOS application menu bar the OSX flavour fills):
// holds the menus and runs an item when its shortcut key is pressed with Cmd or Ctrl.
package menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

import java.util.List;

public final class MenuBar extends InputAdapter {
    public final List<Menu> menus;

    public MenuBar(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * Runs the item whose shortcut is the key (either case); false when no item has it.
     */
    public boolean press(char key) {
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (item.shortcut != null && Character.toUpperCase(item.shortcut) == Character.toUpperCase(key)) {
                    item.action.run();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the item with this title, as a click on it in the host's menu does; false when none has it.
     */
    public boolean choose(String title) {
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (title.equals(item.title) && item.action != null) {
                    item.action.run();
                    return true;
                }
            }
        }
        return false;
    }

    /** As the host does: Cmd (or Ctrl) with a letter runs that letter's item. */
    @Override
    public boolean keyDown(int keycode) {
        boolean command = Gdx.input.isKeyPressed(Keys.SYM) || Gdx.input.isKeyPressed(Keys.CONTROL_LEFT)
                || Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT);
        String name = Keys.toString(keycode);
        return command && name != null && name.length() == 1 && press(name.charAt(0));
    }
}
