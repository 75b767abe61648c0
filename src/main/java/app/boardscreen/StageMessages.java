/*
 * Turns the achievement tracker's message calls into scene2d widgets. showToast adds a label that
 * removes itself, and every dialog path (confirmation, notification, DialogSpec) becomes a title,
 * a message and labelled actions for the private show. The widget factory and the stage are read
 * from their providers at each call, and one window style is built lazily and shared.
 */
package app.boardscreen;

import achievements.AchievementTracker;
import app.ui.MenuGroup;
import app.ui.WidgetFactory;
import widgets.DialogSpec;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * The desktop's messages over the game, drawn on the board screen's stage: a toast that fades, a
 * Yes/No confirmation, a notice with its choices. A button closes its dialog, then runs its action.
 */
public class StageMessages implements AchievementTracker {
    /**
     * Seconds the toast stays fully visible before its 0.3 second fade.
     */
    public static final float TOAST_SECONDS = 2f;

    public final Provider<WidgetFactory> widgets;
    public final Provider<Stage> stage;
    private Window.WindowStyle windowStyle;

    public StageMessages(Provider<WidgetFactory> widgets, Provider<Stage> stage) {
        this.widgets = widgets;
        this.stage = stage;
    }

    @Override
    public void showToast(String message) {
        Stage target = stage.get();
        if (target == null) {
            return;
        }
        Label toast = new Label(message, new Label.LabelStyle(widgets.get().localizer.labelFont, Color.WHITE));
        toast.pack();
        // Centres the toast across the stage and puts its bottom at 15% of the stage height, which
        // is y 120 on an 800 high stage.
        toast.setPosition((target.getWidth() - toast.getWidth()) / 2, target.getHeight() * 0.15f);
        // After 2 seconds and the fade, the label removes itself, so nothing else has to track it.
        toast.addAction(Actions.sequence(Actions.delay(TOAST_SECONDS), Actions.fadeOut(0.3f), Actions.removeActor()));
        target.addActor(toast);
    }

    @Override
    public void showConfirmDialog(Stage stage, String message, Runnable onConfirm, String title) {
        // No carries no action, so it only closes the dialog.
        show(stage, title, message, Arrays.asList(new MenuGroup.MenuItem("No", null),
                new MenuGroup.MenuItem("Yes", onConfirm)));
    }

    @Override
    public void showNotification(Stage stage, MenuGroup group) {
        show(stage, group.caption, group.subtitle, group.items);
    }

    /** A dialog of the spec's title, message and buttons. */
    public void show(Stage stage, DialogSpec dialog) {
        List<MenuGroup.MenuItem> items = new ArrayList<>();
        for (DialogSpec.Button button : dialog.buttons) {
            items.add(new MenuGroup.MenuItem(button.text, button.action));
        }
        show(stage, dialog.title, dialog.message, items);
    }

    public void confirm(Stage stage, String message, Runnable onConfirm, String title) {
        showConfirmDialog(stage, message, onConfirm, title);
    }

    public void toast(String message) {
        showToast(message);
    }

    private void show(Stage stage, String title, String message, List<MenuGroup.MenuItem> items) {
        WidgetFactory factory = widgets.get();
        Dialog dialog = new Dialog(title == null ? "" : title, style(factory));
        Label text = new Label(message == null ? "" : message, new Label.LabelStyle(factory.localizer.labelFont, Color.WHITE));
        text.setWrap(true);
        text.setAlignment(Align.center);
        // The message wraps within 70% of the stage width, which is 336 pixels on a 480 wide
        // stage.
        dialog.getContentTable().add(text).width(stage.getWidth() * 0.7f).pad(30);
        for (MenuGroup.MenuItem item : items) {
            dialog.getButtonTable().add(factory.createDefaultButton(item.label, () -> {
                // The dialog is hidden and removed before the action runs, so an action that opens
                // another dialog finds this one gone.
                dialog.hide(null);
                dialog.remove();
                if (item.action != null) {
                    item.action.run();
                }
            })).pad(10).minWidth(160);
        }
        dialog.show(stage, null);
        // show has packed the dialog, so its size is known here and this position centres it on
        // the stage.
        dialog.setPosition((stage.getWidth() - dialog.getWidth()) / 2, (stage.getHeight() - dialog.getHeight()) / 2);
    }

    private Window.WindowStyle style(WidgetFactory factory) {
        if (windowStyle == null) {
            // A 1x1 dark, mostly opaque pixmap becomes the stretched background; the pixmap is
            // disposed once the texture holds its pixels, and the texture stays with the style.
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(new Color(0.15f, 0.15f, 0.2f, 0.95f));
            pixmap.fill();
            TextureRegionDrawable background = new TextureRegionDrawable(new Texture(pixmap));
            pixmap.dispose();
            windowStyle = new Window.WindowStyle(factory.localizer.labelFont, Color.WHITE, background);
        }
        return windowStyle;
    }
}
