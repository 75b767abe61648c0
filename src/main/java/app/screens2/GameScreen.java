/*
 * Serves as the editor's BoardPresenter by supplying two piece palettes; most presenter callbacks
 * do nothing. Each PalettePanel loads one texture per piece id of its side and makes one image
 * button per id. Tapping a button marks that id as selected in both panels and in the context's
 * model. The first panel adds a button that clears the board, and the second adds an extra-action
 * button when the model reports one. layoutPanels arranges both grids, and TEXTURES_CHANGED
 * reloads the button textures through ScreenRefresher.
 */
package app.screens2;

import actors.ActorUtils;
import sizing.SizeConstraint;
import anchoring.Anchors;
import app.assets.AssetManagerUtils;
import board.Board;
import board.BoardPresenter;
import widgets.Avatar;
import app.controls.ButtonPanel;
import app.di.ResultHandler;
import events.ChangeEvent;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.EventType;
import mb.ScreenSize;
import touch.TouchEvent;
import layout.TableFactory;
import logging.LogSettings;
import logging.Logger;
import app.model.EditorModel;
import modes.GameMode;
import app.state.EditableBoardState;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoFactory
public class GameScreen implements BoardPresenter {

    public final PalettePanel firstPanel;
    public final PalettePanel secondPanel;
    public final BoardEditor.Context2 editorContext;

    public GameScreen(@Provided LogSettings logSettings,
                      @Provided WidgetFactory skin,
                      @Provided AssetManager assetManager,
                      @Provided BoardEditor.Context2 context,
                      @Provided EventBus<Event> eventBus) {

        editorContext = context;

        Logger logger = logSettings.getLogger(GameScreen.class);

        // The first side gets the clear-board button (removable true) and never gets the
        // extra-action button.
        firstPanel = new PalettePanel(
                this,
                logger,
                assetManager,
                skin,
                context.game,
                GameSide.FIRST,
                true,
                false
        );

        // The second side never gets the clear button and gets the extra-action button only when
        // hasExtraAction() is true at construction.
        secondPanel = new PalettePanel(
                this,
                logger,
                assetManager,
                skin,
                context.game,
                GameSide.SECOND,
                false,
                context.game.hasExtraAction()
        );

        eventBus.subscribe(new EventSubscription(
                EventType.TEXTURES_CHANGED,
                new ScreenRefresher(this)
        ));
    }

    @Override
    public ButtonPanel getFirstPanel() {
        return firstPanel.stage;
    }

    @Override
    public ButtonPanel getSecondPanel() {
        return secondPanel.stage;
    }

    /**
     * This and the later empty presenter callbacks have no effect here; only the panel getters and
     * layoutPanels act.
     */
    @Override
    public void setButtonsEnabled(boolean first, boolean second) {

    }

    @Override
    public void showScore(boolean first, int wins, int losses) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void layoutPanels() {
        firstPanel.layoutButtons();
        secondPanel.layoutButtons();
    }

    @Override
    public void setBoard(Board<?, ?, ?> presenter) {

    }

    @Override
    public void setPlayers(String firstLabel, AIDifficulty firstStrength, Integer firstTime, String secondLabel, AIDifficulty secondStrength, Integer secondTime) {

    }

    @Override
    public void setTurn(GameSide side, boolean canUndo, boolean hasSkipTurn) {

    }

    @Override
    public void setSetting(GameSettingsType type, String value) {

    }

    @Override
    public void setMode(GameMode mode, Integer index) {

    }

    /**
     * One palette: a ButtonPanel holding a grid of piece buttons followed by optional action
     * buttons, plus an id-to-button map used for selection and texture refresh.
     */
    public static class PalettePanel {

        public final Logger logger;

        public final WidgetFactory widgets;

        public final AssetManager manager;

        public final ButtonPanel stage = new ButtonPanel();

        public final EditorModel game;

        /**
         * Filled in construction order: piece buttons, then clear, then extra action.
         * layoutButtons lays out the grid in this same order.
         */
        public final List<Actor> actors = new ArrayList<>();

        /**
         * If getPieces returned an id twice, the later button replaces the earlier one here, but
         * both buttons stay in actors.
         */
        public final Map<Integer, Avatar> buttons = new HashMap<>();

        public PalettePanel(GameScreen screen,
                             Logger logger,
                             AssetManager manager,
                             WidgetFactory skin,
                             EditorModel game,
                             GameSide side,
                             boolean removable,
                             boolean skip) {

            this.logger = logger;
            this.game = game;
            this.widgets = skin;
            this.manager = manager;

            for (final int id : game.getPieces(side)) {
                Texture texture = AssetManagerUtils.loadAssetOrFail(
                        logger,
                        manager,
                        game.getTexturePath(id),
                        Texture.class,
                        true
                );
                // The tap handler updates both panels so that at most one button across the two is
                // checked. It then stores the id as selectedPiece, which placeCoordinate reads.
                Avatar button = skin.createSizedImageButton(
                        texture,
                        new Runnable() {
                            @Override
                            public void run() {
                                screen.firstPanel.selectButton(id);
                                screen.secondPanel.selectButton(id);
                                screen.editorContext.game.selectedPiece = id;
                            }
                        },
                        120f
                );
                // Buttons start half transparent, and the alpha action fades them to 0.5. Only the
                // button passed to selectButton is raised to checkedAlpha.
                button.uncheckedAlpha = 0.5f;
                button.addAction(Actions.alpha(0.5f));
                this.actors.add(button);
                buttons.put(id, button);
            }

            if (removable){
                this.actors.add(skin.createPanel(
                        120f,
                        18,
                        new Runnable() {
                            @Override
                            public void run() {
                                // Clears every piece and the placement order, then notifies listeners
                                EditableBoardState state = game.board;
                                // After the reset, the next placement gets order 0. Both grids are
                                // filled with -1, and the ChangeEvent lets listeners redraw.
                                state.nextOrder = 0;
                                state.pieces.fill(-1);
                                state.order.fill(-1);
                                game.eventBus.post(new ChangeEvent(1));
                            }
                        }
                ));
            }

            if (skip){
                this.actors.add(skin.createPanel(
                        120f,
                        10,
                        new Runnable() {
                            @Override
                            public void run() {game.runExtraAction();
                            }
                        }
                ));
            }

            this.stage.listeners.add(new ResultHandler(this, 1));
        }

        /**
         * Sizes the grid from the stage's current size, so the stage must already be sized.
         * Landscape uses a third of the width and portrait uses 90 percent, with column counts
         * from the model. For a stage 900 wide, that is 300 in landscape and 810 in portrait. The
         * old grid is removed before the new one is added. The new grid is placed by resolving
         * SizeConstraint against the child and parent anchors.
         */
        public void layoutButtons(){
            ScreenSize size = ActorUtils.getSize(stage);
            Actor table;
            if (TableFactory.isLandscape()){
                table = TableFactory.createGrid(
                        size.width/3f,
                        game.getLandscapeColumns(),
                        120f,
                        actors
                );
            }
            else {
                table = TableFactory.createGrid(
                        size.width*0.9f,
                        game.getPortraitColumns(),
                        120f,
                        actors
                );
            }
            stage.clearChildren();
            stage.addActor(table);

            Anchors childAnchor = Anchors.forChild();
            Anchors parentAnchor = Anchors.forParent();

            TouchEvent position = new TouchEvent(
                    new SizeConstraint(
                            table.getWidth(),
                            childAnchor.horizontal, size.width, parentAnchor.horizontal
                    ).resolve(),
                    new SizeConstraint(
                            table.getHeight(),
                            childAnchor.vertical, size.height, parentAnchor.vertical
                    ).resolve()
            );

            ActorUtils.setPosition(table, position.x, position.y);
        }

        /**
         * Reloads each id's texture with loadAsset, not loadAssetOrFail, and restyles the existing
         * buttons in place, so the map and actors keep the same button objects.
         */
        public void refreshButtons(){
            for (Map.Entry<Integer, Avatar> entry : buttons.entrySet()) {
                Texture texture = AssetManagerUtils.loadAsset(
                        logger,
                        manager,
                        game.getTexturePath(entry.getKey()),
                        Texture.class
                );
                widgets.updateImageButtonStyle(entry.getValue(),texture,120f);
            }
        }

        /**
         * Checks the button whose key equals id and unchecks all the others. When id belongs to
         * the other panel, every button here is unchecked. Example: with ids 0 to 2 here and 3 to
         * 4 there, tapping 1 checks button 1 here and unchecks buttons 3 and 4 there.
         */
        public void selectButton(int id){
                for (Map.Entry<Integer, Avatar> entry : buttons.entrySet()) {
                    if (!entry.getKey().equals(id))
                    {
                        entry.getValue().setChecked(false);
                        entry.getValue().applyUncheckedAlpha();
                    }
                    else {
                        Avatar button = entry.getValue();
                        button.setChecked(true);
                        button.addAction(Actions.alpha(button.checkedAlpha));
                    }
                }
        }
    }
}
