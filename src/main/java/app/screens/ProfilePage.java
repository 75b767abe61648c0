/*
 * Builds a profile screen with a row of four menu buttons, a name, level and experience labels, an
 * experience bar, a balance and, in two-player mode, three avatar pickers. The constructor creates
 * every widget once, lays them out with relayout, and subscribes to the event bus so that a
 * PLAYER_AVATAR_CHANGED event runs updateAvatars. updateAvatars swaps the three avatar images for
 * the registry's current choices. relayout clears the table and rebuilds every row from the stored
 * widgets, so it can run again. The avatar fields are non-null only in two-player mode, and both
 * relayout and updateAvatars check the mode before touching them.
 */
package app.screens;

import app.screens2.GameActionRunnable;
import app.screens2.PanelActionRunnable;
import layout.TableFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import conditions.Condition;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.EventType;
import platform.FeatureFlags;
import mb.ScreenSize;
import app.assets.AssetManagerUtils;
import logging.LogSettings;
import logging.Logger;
import modes.GameMode;
import offers.OfferAction;
import players.PlayerSlot;
import prefs.PlayerRecords;
import routing.Rank;
import routing.Router;
import storefront.StorefrontAction;
import app.ui.WidgetFactory;
import widgets.Avatar;
import widgets.Widget;
import widgets.WidgetLists;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ProfilePage extends Screen {
    public final ProfileData profileData;
    public final MainMenuScreen.Choice choice;
    public final Logger logger;
    /**
     * Holds the menu buttons in the order they are added; relayout hands this list to the buttons
     * table and to layoutAll.
     */
    public final List<Actor> panels;
    public final WidgetFactory widgets;
    public final PlayerRecords preferences;
    public final AvatarOptionRegistry avatarRegistry;
    public final Router router;
    public final Label rankLabel;
    public final Label scoreLabel;
    public final Label balanceLabel;
    public final Label nameLabel;
    public final ProgressBar expBar;
    /**
     * The three avatar buttons are assigned only for GameMode.TWO_PLAYER and are null in every
     * other mode.
     */
    public final Avatar humanAvatar;
    public final Avatar humanAvatar2;
    public final Avatar aiAvatar;
    public final AssetManager assets;
    public final GameMode mode;

    public ProfilePage(@Provided LogSettings logSettings,
        @Provided WidgetFactory widgetFactory,
        @Provided PlayerRecords preferences,
        @Provided EventBus<Event> eventBus,
        @Provided Router router,
        @Provided ProfileData profileData,
        @Provided FeatureFlags flags,
        @Provided GameMode mode,
        @Provided AvatarOptionRegistry avatarRegistry,
        @Provided MainMenuScreen.Choice choice,
        @Provided AssetManager assets,
        Dialogs dialogs, ScreenSize messageProvider) {

        this.assets = assets;
        this.logger = logSettings.getLogger(ProfilePage.class);
        this.preferences = preferences;
        this.router = router;
        this.profileData = profileData;
        this.choice = choice;
        this.avatarRegistry = avatarRegistry;
        Widget altButton = widgetFactory.createAltButton(androidx.fragment.app.n_2.a(2), new MenuAction(dialogs, 7));
        // Only this first panel button is set to the checked state.
        altButton.setChecked(true);
        this.widgets = widgetFactory;

        // The feature flag chooses both the button style and its action: a primary button with
        // StorefrontAction when the flag is enabled, otherwise an alt button with OfferAction.
        // Both branches pass kind 7 and the same first argument.
        Widget widget = flags.isEnabled()
            ? widgetFactory.createPrimaryButton(androidx.fragment.app.n_2.a(11), new StorefrontAction(this, 7))
            : widgetFactory.createAltButton(androidx.fragment.app.n_2.a(11), new OfferAction(this, 7));

        Widget widget2 = widgetFactory.createAltButton(androidx.fragment.app.n_2.a(31),
            new PanelActionRunnable(dialogs, 3));

        // The order of the add calls fixes the order of the list that relayout passes to the table
        // builder.
        panels = new ArrayList<>();
        panels.add(altButton);
        panels.add(widget);
        panels.add(widget2);
        panels.add(widgetFactory.createAltButton(androidx.fragment.app.n_2.a(4),
            new GameActionRunnable(dialogs, 3)));

        nameLabel = widgetFactory.createLabelWithFont("You" , widgetFactory.fonts.titleFont());
        Rank rank = Rank.L1;
        // The labels start with fixed texts, and no method in this class changes them afterwards.
        rankLabel = widgetFactory.createLabelWithFont("Pupil", widgetFactory.fonts.bodyFont());
        scoreLabel = widgetFactory.createLabelWithFont("0/100", widgetFactory.fonts.bodyFont());
        this.mode = mode;
        if (mode == GameMode.TWO_PLAYER) {
            // Each avatar image is loaded through loadAssetOrFail from a fixed file name. Each
            // button opens the opponent chooser for its own PlayerSlot: player 1, player 2 or the
            // computer.
            Texture region = AssetManagerUtils.loadAssetOrFail(logger, assets, "humanAvatar.png", Texture.class, true);
            humanAvatar = widgetFactory.createImageButton(region, new Runnable() {
                @Override
                public void run() {
                    dialogs.showOpponentChooser(PlayerSlot.PLAYER_1);
                }
            });
            Texture region2 = AssetManagerUtils.loadAssetOrFail(logger, assets, "humanAvatar2.png", Texture.class, true);
            humanAvatar2 = widgetFactory.createImageButton(region2, new Runnable() {
                @Override
                public void run() {
                    dialogs.showOpponentChooser(PlayerSlot.PLAYER_2);
                }
            });
            Texture region3 = AssetManagerUtils.loadAssetOrFail(logger, assets, "AIAvatar1.png", Texture.class, true);
            aiAvatar = widgetFactory.createImageButton(region3, new Runnable() {
                @Override
                public void run() {
                    dialogs.showOpponentChooser(PlayerSlot.COMPUTER);
                }
            });
        } else {
            humanAvatar = null;
            humanAvatar2 = null;
            aiAvatar = null;
        }
        // The bar runs from 0 to 100 in steps of 0.2, is horizontal, and starts at 50, the
        // midpoint.
        expBar = new ProgressBar(0, 100, .2f, false, widgetFactory.skin);
        expBar.setValue(50);
        balanceLabel = widgetFactory.createLabelWithFont("0", widgetFactory.fonts.bodyFont());
        // Every label, the bar and the avatars must exist before this call, because relayout adds
        // each of these fields to the table.
        relayout(messageProvider);

        // The condition casts every event to Event, so a non-Event object would throw
        // ClassCastException. test delegates to apply, so both entry points filter the same way.
        eventBus.subscribe(new EventSubscription(new Condition() {
            @Override
            public boolean apply(Object event) {
                Event appEvent = (Event) event;
                return appEvent.getType() == EventType.PLAYER_AVATAR_CHANGED;
            }

            @Override
            public boolean test(Object event) {
                return apply(event);
            }
        }, new Runnable() {
            @Override
            public void run() {
                updateAvatars();
            }
        }));
    }

    @Override
    public void relayout(ScreenSize messageProvider) {
        validate();
        // Clearing first lets relayout run more than once without appending a second copy of every
        // row.
        clearChildren();
        float containerWidth = messageProvider.width;
        // The buttons table gets the screen width and 150, and it spans both columns of the
        // two-column grid used below.
        Table vMenuTable = TableFactory.createButtonsTable(containerWidth, 150, panels);
        WidgetLists.layoutAll((List) panels, true);

        add(vMenuTable).prefWidth(containerWidth).top().colspan(2);
        row();
        add(nameLabel).colspan(2);
        row().padTop(50f);
        // Caption labels are created anew on each relayout, while value labels are the stored
        // fields, so text set on those fields survives a relayout.
        add(widgets.createLabelWithFont("Level: " , widgets.fonts.bodyFont())).
            prefWidth(300).
            padLeft(2);
        // Each value cell expands horizontally and is left-aligned twice: as a cell and as label
        // text, so the text also sits left inside its own bounds.
        add(rankLabel).expandX().align(Align.left);
        rankLabel.setAlignment(Align.left);
        row().padTop(2);
        add(widgets.createLabelWithFont("EXP: " , widgets.fonts.bodyFont())).prefWidth(300).padLeft(2);
        add(scoreLabel).expandX().align(Align.left);
        scoreLabel.setAlignment(Align.left);
        row().padTop(2);
        add(expBar).colspan(2).prefHeight(100).prefWidth(600);
        row().padTop(2);
        add(widgets.createLabelWithFont("Balance: " , widgets.fonts.bodyFont())).prefWidth(300).padLeft(2);
        add(balanceLabel).expandX().align(Align.left);
        balanceLabel.setAlignment(Align.left);
        row().padTop(2);

        // This block uses the same mode test as the constructor, so it never reaches the null
        // avatar fields. Each image is forced to 140 by 140, and its cell and the following row
        // are capped at a height of 140.
        if (mode == GameMode.TWO_PLAYER) {
            add(widgets.createLabelWithFont("P1's Avatar: ", widgets.fonts.bodyFont())).maxHeight(140).
                prefWidth(300).padLeft(2);
            humanAvatar.setSize(140, 140);
            add(humanAvatar).align(Align.left).maxHeight(140);
            row().maxHeight(140).padTop(2);
            add(widgets.createLabelWithFont("P2's Avatar: ", widgets.fonts.bodyFont())).maxHeight(140).
                prefWidth(300).padLeft(2);
            humanAvatar2.setSize(140, 140);
            add(humanAvatar2).align(Align.left).maxHeight(140);
            row().maxHeight(140).padTop(2);
            add(widgets.createLabelWithFont("AI's Avatar: ", widgets.fonts.bodyFont())).maxHeight(140).
                prefWidth(300).padLeft(2);
            aiAvatar.setSize(140, 140);
            add(aiAvatar).align(Align.left).maxHeight(140);
            row().maxHeight(140).padTop(2);
        }
        // An empty cell that expands takes up the leftover space, which pushes the rows above it
        // toward the top.
        add(new Actor()).expand().padBottom(5);
    }

    /**
     * Looks up each slot's current avatar in avatarRegistry. It loads "name.png" for the two
     * players and "name1.png" for the computer; an avatar named x gives "x1.png". It uses
     * loadAsset, not loadAssetOrFail, and passes null as the style's third argument. It does
     * nothing outside two-player mode.
     */
    public final void updateAvatars() {
        if (mode == GameMode.TWO_PLAYER) {
            Texture region = AssetManagerUtils.loadAsset(logger, assets,
                avatarRegistry.options.get(PlayerSlot.PLAYER_1).avatar.name + ".png", Texture.class);
            widgets.updateImageButtonStyle(humanAvatar, region, null);
            Texture region2 = AssetManagerUtils.loadAsset(logger, assets,
                avatarRegistry.options.get(PlayerSlot.PLAYER_2).avatar.name + ".png", Texture.class);
            widgets.updateImageButtonStyle(humanAvatar2, region2, null);
            Texture region3 = AssetManagerUtils.loadAsset(logger, assets,
                avatarRegistry.options.get(PlayerSlot.COMPUTER).avatar.name + "1.png", Texture.class);
            widgets.updateImageButtonStyle(aiAvatar, region3, null);
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Profile Page";
    }

    @Override
    public void onShow() {
    }
}
