/*
 * Builds themed scene2d widgets and keeps them in step with the theme: each builder reads colours
 * and styles through ValueSupplier objects, applies them once, wraps the actor with actorWrapper
 * and subscribes refreshers to updateBus and, for all but labels, eventBus, handing over the
 * suppliers so they can be queried again. The supplier classes read this factory's style fields
 * and palette at call time, and updateFontColors mutates those style objects in place. The
 * constructor ends with ThemeStyles.apply(this).
 */
package app.ui;

import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.UiEvent;

import app.boardscreen.BoardStage;

import app.inject.ValueCreator;
import app.inject.ValueCreator.Creator;

import values.ValueProvider;

import app.settings.Settings;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import billing.BillingClient;
import billing.PurchaseManager2;

import supplier.ValueSupplier;

import theming.Palette;
import theming.Theme;

import refresh.Refresher;

import styles.StyleProvider;

import logging.LogSettings;
import logging.Logger;

import input.ActionListener;

import widgets.Avatar;
import widgets.Panel;
import widgets.SessionState;
import widgets.StyleFactory;
import widgets.Widget;

import binding.ColorUpdater;
import binding.Updater;

import layout.BackgroundFactory;

import clicks.ClickHandler;

import actions.FocusRegistrar;

import config.ColorConverter;

import refreshers.ColorRefresher;
import refreshers.LabelRefresher;

import handlers.ImageClickHandler;

import app.screens.TypeFilter;

import imagestyle.ImageStyleUpdater;

import signals.Refresh;
import signals.Signal;

import focus.Focus;

import triggers.Trigger;

import localization.Localizer;

import java.util.Objects;

public final class WidgetFactory {

    /**
     * Attaches the actor to its BoardStage when it already has a stage; a stage of any other Stage
     * type fails the cast with ClassCastException.
     */
    public final void addActor(final Actor actor) {
        BoardStage stage = (BoardStage)(actor.getStage());
        if (stage != null) {
            stage.attach(actor);
        } else {
            // Not on a stage yet: hands stageProvider a FocusRegistrar for the actor instead of
            // attaching now.
            stageProvider.whenAvailable(new FocusRegistrar(actor, 10));
        }
    }

    public final Widget createTextButton(String text, Runnable action,
                                     ValueSupplier<TextButtonStyle> styleSupplier,
                                     ValueSupplier<Integer> colorSupplier,
                                     Runnable customSpec) {
        // Style and colour are read once to build the button, but the suppliers themselves go to
        // the ColorUpdater below so it can query them again on a Refresh.BUTTON event.
        TextButtonStyle style = styleSupplier.get();
        // The last argument is 0.7 when billing is active and 0.9 otherwise.
        Widget button = new Widget(text, style, customSpec, billing.isActive() ? 0.7F : 0.9F);
        // The action is not a listener itself; it is wrapped in a ClickHandler with this factory
        // and the button, inside an ActionListener.
        button.addListener(new ActionListener(new ClickHandler(this, button, action, 4)));
        button.setColor(ColorConverter.toColor(colorSupplier.get()));
        final ValueCreator ref = actorWrapper.create(button);
        updateBus.subscribe(new EventSubscription(Refresh.BUTTON, new ColorUpdater(ref, styleSupplier, colorSupplier, 2)));
        eventBus.subscribe(new EventSubscription(Trigger.BUTTON_REFRESH, new Refresher(this, ref, 11)));
        return button;
    }

    public Widget createDefaultButton(String text, Runnable action) {
        CheckStyleSupplier styleSupplier = new CheckStyleSupplier(this, 2);
        ColorSupplier colorSupplier = new ColorSupplier(this, 2);
        return createTextButton(text, action, styleSupplier, colorSupplier, null);
    }

    /**
     * Style from ButtonStyleSupplier kind 1, the primary button style; colour from
     * FontStyleSupplier kind 1, the primary colour shaded by 10.
     */
    public Widget createAltButton(String text, Runnable action) {
        ButtonStyleSupplier styleSupplier = new ButtonStyleSupplier(this, 1);
        FontStyleSupplier colorSupplier = new FontStyleSupplier(this, 1);
        return createTextButton(text, action, styleSupplier, colorSupplier, null);
    }

    public Widget createPrimaryButton(String text, Runnable action) {
        FontStyleSupplier styleSupplier = new FontStyleSupplier(this, 0);
        CheckStyleSupplier colorSupplier = new CheckStyleSupplier(this, 1);
        return createTextButton(text, action, styleSupplier, colorSupplier, null);
    }

    /**
     * The text colour is captured once, so the anonymous supplier handed on to the LabelRefresher
     * keeps returning it after the palette changes, unlike createLabel's supplier. A null
     * labelFont throws NullPointerException first.
     */
    public Label createThemedLabel(String text) {
        final int color = theme.palette.text().fontColor();
        Localizer fonts = localizer;
        Objects.requireNonNull(fonts.labelFont);
        return createColoredLabel(text, fonts.labelFont, new ValueSupplier<Integer>() {
            @Override
            public Integer get() { return color; }
        });
    }

    public Avatar createImageButton(Texture texture, Runnable action) {
        return createSizedImageButton(texture, action, null);
    }

    /**
     * Works on a copy of imageButtonStyle so the shared template stays untouched, using one
     * drawable for all four states. A size of 48 sets a 48 by 48 minimum; null keeps fromTexture's
     * size.
     */
    public Avatar createSizedImageButton(Texture texture, Runnable action, Float size) {
        final ImageButtonStyle style = new ImageButtonStyle(imageButtonStyle);
        Drawable imageDrawable = BackgroundFactory.fromTexture(texture);
        if (size != null) {
            imageDrawable.setMinHeight(size);
            imageDrawable.setMinWidth(size);
        }
        style.imageUp = imageDrawable;
        style.imageChecked = imageDrawable;
        style.imageOver = imageDrawable;
        style.imageDown = imageDrawable;

        StyleProvider drawableStyleProvider = new StyleProvider(style, 9);
        ColorSupplier colorSupplier = new ColorSupplier(this, 1);
        Avatar imageButton = new Avatar((ImageButtonStyle) drawableStyleProvider.get(), null);
        imageButton.addListener(new ActionListener(new ImageClickHandler(this, imageButton, action, 3)));
        // The colour is ColorSupplier kind 1, the primary colour shaded by 10; a null result would
        // throw when unboxed.
        imageButton.setColor(ColorConverter.toColor(((Integer) colorSupplier.get()).intValue()));
        final ValueCreator ref = actorWrapper.create(imageButton);
        updateBus.subscribe(new EventSubscription(Focus.IMAGE_BUTTON, new ImageStyleUpdater(ref, drawableStyleProvider, colorSupplier, 4)));
        eventBus.subscribe(new EventSubscription(TypeFilter.IMAGE_BUTTON, new ColorRefresher(this, ref, 6)));
        return imageButton;
    }

    public Label createLabel(String text) {
        BitmapFont font = localizer.regularFont();
        return createLabelWithFont(text, font);
    }

    /**
     * ButtonStyleSupplier kind 0 yields the palette's text font colour, read at every get() call.
     */
    public Label createLabelWithFont(String text, BitmapFont font) {
        return createColoredLabel(text, font, new ButtonStyleSupplier(this, 0));
    }

    /**
     * Each label gets its own new LabelStyle, so no style object is shared; the supplier goes to a
     * LabelRefresher under Refresh.LABEL, with no eventBus subscription.
     */
    public Label createColoredLabel(String text, BitmapFont font, ValueSupplier<Integer> colorSupplier) {
        LabelStyle style = new LabelStyle();
        style.font = font;
        style.fontColor = ColorConverter.toColor(colorSupplier.get());
        Label label = new Label(text, style);
        ValueCreator ref = actorWrapper.create(label);
        updateBus.subscribe(new EventSubscription(Refresh.LABEL, new LabelRefresher(ref, colorSupplier, 6)));
        return label;
    }

    public Label createSmallLabel(String text) {
        BitmapFont font = localizer.smallFont();
        return createLabelWithFont(text, font);
    }

    /**
     * Fetches each dependency through the StyleFactory's own providers, passing each, and the
     * action, to StyleFactory.checkNotNull under its own index.
     */
    public Panel createPanel(float size, int codepoint, Runnable action) {
        StyleFactory factory = this.styleFactory;
        // The codepoint is passed through n_2.b and cast to char, producing a one-character symbol
        // string.
        String symbol = Character.toString((char) androidx.fragment.app.n_2.b(codepoint));
        Objects.requireNonNull(factory);
        // Reads the panel's static defaults before building it.
        Object defaults = Panel.DEFAULTS;
        LogSettings logSettings = factory.logSettingsProvider.get();
        StyleFactory.checkNotNull(logSettings, 1);
        EventBus<UiEvent> updates = factory.updateBusProvider.get();
        StyleFactory.checkNotNull(updates, 2);
        AssetManager manager = factory.assetsProvider.get();
        StyleFactory.checkNotNull(manager, 3);
        WidgetFactory widgetFactory = factory.widgetFactoryProvider.get();
        StyleFactory.checkNotNull(widgetFactory, 4);
        EventBus<Event> events = factory.eventBusProvider.get();
        StyleFactory.checkNotNull(events, 5);
        StyleFactory.checkNotNull(action, 10);
        Panel panel = new Panel(logSettings, updates, manager, widgetFactory, events, size, null, null, symbol, action);
        panel.applyColors(theme.palette.panel());
        ValueCreator ref = actorWrapper.create(panel);
        updateBus.subscribe(new EventSubscription(Refresh.PANEL, new LabelRefresher(this, ref, 7)));
        // ref is replaced by a second wrapper, so the LabelRefresher and the ClickHandler each
        // hold a different wrapper around the same panel.
        ref = actorWrapper.create(panel);
        eventBus.subscribe(new EventSubscription(Signal.PANEL_REFRESH, new ClickHandler(this, ref, panel, 5)));
        return panel;
    }

    /**
     * Rebuilds the image style exactly as createSizedImageButton does and sets it on an existing
     * button; the colour is left as is and no subscription is added.
     */
    public void updateImageButtonStyle(Avatar imageButton, Texture texture, Float size) {
        final ImageButtonStyle style = new ImageButtonStyle(this.imageButtonStyle);
        Drawable imageDrawable = BackgroundFactory.fromTexture(texture);
        if (size != null) {
            imageDrawable.setMinHeight(size);
            imageDrawable.setMinWidth(size);
        }
        style.imageUp = imageDrawable;
        style.imageChecked = imageDrawable;
        style.imageOver = imageDrawable;
        style.imageDown = imageDrawable;
        imageButton.setStyle(style);
    }

    /**
     * Copies the palette's font colours into the existing style objects in place, so holders of
     * those instances see the change. The disabled line must stay last: it shares the Color object
     * just assigned to dangerButtonStyle.
     */
    public final void updateFontColors() {
        Palette palette = theme.palette;
        primaryButtonStyle.fontColor = ColorConverter.toColor(palette.primary().fontColor);
        secondaryButtonStyle.fontColor = ColorConverter.toColor(palette.secondary().fontColor);
        dangerButtonStyle.fontColor = ColorConverter.toColor(palette.danger().fontColor);
        checkBoxStyle.fontColor = ColorConverter.toColor(palette.checkBox().fontColor());
        checkBoxStyle.checkedFontColor = ColorConverter.toColor(palette.checkBox().checkedFontColor());
        disabledButtonStyle.fontColor = dangerButtonStyle.fontColor;
    }

    /**
     * Scrolling is disabled on the x axis only, giving vertical scrolling with flick and smooth
     * scrolling, and scroll bars that stay visible rather than fading.
     */
    public ScrollPane wrapInScrollPane(Actor actor) {
        ScrollPane scroller = new ScrollPane(actor, this.scrollPaneStyle);
        scroller.setScrollingDisabled(true, false);
        scroller.setSmoothScrolling(true);
        scroller.setFlickScroll(true);
        scroller.setFadeScrollBars(false);
        return scroller;
    }

    public WidgetFactory(LogSettings logSettingsInitializer, Localizer localizerInitializer,
                         AssetManager assetsInitializer, EventBus<Event> eventBus,
                         BillingClient billing, EventBus<UiEvent> updateBusInitializer,
                         Settings settingsInitializer, Theme themeInitializer,
                         StyleFactory styleFactoryInitializer,
                         PurchaseManager2 purchaseManager, Creator actorWrapperRegistrarInitializer, ValueProvider<Stage> stageProvider) {
        this.logger = logSettingsInitializer.getLogger(WidgetFactory.class);
        this.localizer = localizerInitializer;
        this.assets = assetsInitializer;
        this.eventBus = eventBus;
        this.billing = billing;
        this.settings = settingsInitializer;
        this.theme = themeInitializer;
        this.styleFactory = styleFactoryInitializer;
        this.updateBus = updateBusInitializer;
        this.actorWrapper = actorWrapperRegistrarInitializer;
        this.stageProvider = stageProvider;

        // Both handlers go on the UiEvent bus under two different keys, Trigger.STYLE_UPDATE and
        // Signal.STYLE_UPDATE, and receive this before fonts is assigned and before
        // ThemeStyles.apply runs.
        updateBusInitializer.subscribe(new EventSubscription(Trigger.STYLE_UPDATE, new Updater(this, 10)));
        updateBusInitializer.subscribe(new EventSubscription(Signal.STYLE_UPDATE, new androidx.activity.ViewActionRunnable(this, 3)));
        // Needs both purchaseManager and billing active; this constructor only ever sets the
        // static SessionState.isPremium to true, never false, so an earlier true survives a later
        // factory with inactive billing.
        if (purchaseManager.isActive() && billing.isActive()) {
            SessionState.isPremium = true;
        }
        this.fonts = localizerInitializer;
        ThemeStyles.apply(this);
    }

    public final BillingClient billing;
    /**
     * The style fields below are not assigned by the constructor's own statements;
     * updateFontColors dereferences the checkbox and all four text-button styles, so they must be
     * set before it runs.
     */
    public CheckBoxStyle checkBoxStyle;
    public final Theme theme;
    public final Logger logger;
    public final Settings settings;
    public final EventBus<UiEvent> updateBus;
    public Skin skin;
    /**
     * Read by the supplier classes at each get() call, so a replaced object is picked up by later
     * calls.
     */
    public TextButtonStyle primaryButtonStyle;
    public TextButtonStyle secondaryButtonStyle;
    public TextButtonStyle dangerButtonStyle;
    public TextButtonStyle disabledButtonStyle;
    public ImageButtonStyle imageButtonStyle;
    public final Localizer localizer;
    /** The localizer, by the name the screens read fonts from. */
    public final Localizer fonts;
    public ScrollPaneStyle scrollPaneStyle;
    public SelectBoxStyle selectBoxStyle;
    public final EventBus<Event> eventBus;
    public final AssetManager assets;
    public final StyleFactory styleFactory;
    public final Creator actorWrapper;
    public final ValueProvider<Stage> stageProvider;
}
