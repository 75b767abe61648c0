/*
 * Shows a series of images from TutorialConfig under a menu bar, with an optional help button. The
 * constructor builds the buttons, tints the background, loads the first image and lays out.
 * Relayout rebuilds the table from those same widgets for a new size. showSlide swaps the image's
 * drawable and records the wrapped index in selected, and start returns to the first image.
 */
package app.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class TutorialScreen extends Screen implements ResumeListener
{
    public final AssetManager assets;
    public final logging.Logger log;
    public final TutorialConfig config;
    public final widgets.Widget helpButton;
    public final dialogs.Dialogs dialogs;
    public final app.ui.WidgetFactory skin;
    public final List<Button> buttons;
    public final Locale locale;
    public final Image image;
    /**
     * Index into backgroundPaths of the image shown; showSlide keeps it between 0 and one less
     * than the path count.
     */
    public int selected = 0;

    public TutorialScreen(
        @Provided logging.LogSettings logSettings,
        @Provided AssetManager assets,
        @Provided app.ui.WidgetFactory skin,
        @Provided Locale locale,
        dialogs.Dialogs dialogs,
        mb.ScreenSize screenSize,
        TutorialConfig config)
    {
        this.assets = assets;
        this.log = logSettings.getLogger(TutorialScreen.class);
        this.config = config;
        this.dialogs = dialogs;
        this.locale = locale;

        widgets.Widget backButton = skin.createAltButton(androidx.fragment.app.n_2.a(2), new DialogAction(dialogs, 4));

        buttons = new ArrayList<>();
        // Only the back button is marked active.
        backButton.setActive(true);
        buttons.add(backButton);
        // Two more buttons are added only when there is more than one image, so a single-image
        // tutorial has just the back button and the last one added below.
        if (config.backgroundPaths.size() > 1)
        {
            buttons.add(skin.createAltButton(androidx.fragment.app.n_2.a(41), new androidx.activity.ViewActionRunnable(this, 2)));
            buttons.add(skin.createAltButton(androidx.fragment.app.n_2.a(40), new actions.TutorialAction(this, 8)));
        }
        buttons.add(skin.createAltButton(androidx.fragment.app.n_2.a(4), new app.screens2.MenuActionRunnable(dialogs, 5)));

        this.skin = skin;

        setBackground(
            layout.BackgroundFactory.fromColor(config.tint)
        );

        selected = 0;
        helpButton = skin.createPrimaryButton(androidx.fragment.app.n_2.a(45), new androidx.activity.OpenActionRunnable(this, 10));
        // Precondition: backgroundPaths must hold at least one path, since get(0) throws on an
        // empty list.
        image = new Image(layout.BackgroundFactory.fromAsset(log, assets, config.backgroundPaths.get(0)), Scaling.fit);

        relayout(screenSize);
    }

    @Override
    public void relayout(mb.ScreenSize screenSize)
    {
        validate();
        clearChildren();

        final float width = screenSize.width;

        Table menuTable = layout.TableFactory.createMenuBarFromList(
            width, 150,
            buttons
        );

        widgets.WidgetUtils.setUniform(buttons, true);

        add(menuTable).prefWidth(width).top();
        row();
        // The help button appears only when the config has a label.
        if (config.label != null)
        {
            add(helpButton).prefSize(150).row();
        }
        // Scaling.fit scales the image to fit its cell without changing the aspect ratio.
        add(image).prefWidth(screenSize.width).expand().fill();
    }

    /**
     * Shows the slide at the index, wrapping around at either end.
     */
    public void showSlide(int index)
    {
        int count = config.backgroundPaths.size();
        // Java's % keeps the dividend's sign, so adding count and taking % again maps negatives:
        // with 3 images, -1 gives 2 and 3 gives 0. An empty path list makes % throw
        // ArithmeticException.
        selected = ((index % count) + count) % count;
        image.setDrawable(layout.BackgroundFactory.fromAsset(log, assets, config.backgroundPaths.get(selected)));
    }

    /**
     * Starts the tutorial from its first slide.
     */
    public void start()
    {
        // Reloads the first image even when it is already shown.
        showSlide(0);
    }

    public static final class TutorialConfig
    {
        public final List<String> backgroundPaths;
        public final Color tint;
        public final String label;
        /** The help button's URL: the label. */
        public final String url;

        public TutorialConfig(List<String> backgroundPaths, Color tint, String label)
        {
            this.backgroundPaths = backgroundPaths;
            this.tint = tint;
            this.label = label;
            this.url = label;
        }
    }

    @Override
    public String getTitle()
    {
        return "Tutorial";
    }

    @Override
    public void onShow()
    {
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public boolean isFullScreen()
    {
        return false;
    }
}
