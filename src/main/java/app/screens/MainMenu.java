/*
 * Shows the game's main screen: a row of menu buttons above a board view and its optional side
 * panels. The constructor builds the buttons, adding some only when a value, a platform flag or
 * the network tier allows, gives them a uniform size, sets mode 1 and then sets the board size,
 * which triggers the first layout. Each layout pass clears the screen, rebuilds the menu table
 * from buttons and hands everything to the injected LayoutStrategy. ResponsiveLayout is one such
 * strategy: it splits the space between menu, board and panels by orientation and device kind.
 * relayout(ScreenSize) and setBoardSize redo the layout after a change.
 */
package app.screens;

import app.ui.WidgetFactory;
import board.Board;
import board.BoardPresenter;
import board.BoardSpec;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.tile.Dimension;
import config.NetworkClient;
import device.Assets;
import device.DeviceInfo;
import device.ScreenSettings;
import events.Event;
import events.EventBus;
import dialogs.Dialogs;
import mb.ScreenSize;
import grid.GridSize;
import layout.TableFactory;
import logging.LogSettings;
import logging.Logger;
import platform.FeatureFlags;
import widgets.ButtonSizes;
import widgets.Widget;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MainMenu extends Screen {

    public static final int DEFAULT_MARGIN = 0;

    public final Logger log;
    public final Assets assets;
    public final EventBus<Event> eventBus;
    public final Flag settings;
    public final LayoutStrategy layoutStrategy;
    public final BoardSpec.Style boardStyle;
    public final WidgetFactory uiFactory;
    public final BoundedInt boardTheme;
    public final Board<?, ?, ?> boardModel;
    public final BoardPresenter boardView;
    public final List<Actor> buttons;

    /**
     * Replaced on each relayout(ScreenSize) call; relayout() reads it for the menu table width and
     * passes it to the layout strategy.
     */
    public ScreenSize worldSize;

    public final Dialogs game;
    public final ScreenSettings screenSize;
    /**
     * Starts null; setBoardSize compares against it to skip layouts when the size has not changed.
     */
    public Dimension boardSize;
    /**
     * The last value passed to setMode; the constructor sets it to 1.
     */
    public int mode;
    public final Widget modeButton;
    public final Widget modeLabelButton;
    public final Widget optionalButton;
    public final Widget googleButton;
    public final Widget osxButton;

    public MainMenu(
            @Provided LogSettings logFactory,
            @Provided FeatureFlags platform,
            @Provided NetworkClient tier,
            @Provided WidgetFactory uiFactory,
            @Provided Dimension tileDimension,
            @Provided Assets assets,
            @Provided FeatureFlags mode,
            @Provided EventBus eventBus,
            @Provided BoardSpec.Style boardStyle,
            @Provided BoundedInt boardTheme,
            @Provided LayoutStrategy layoutStrategy,
            @Provided Flag settings,
            @Provided ValueBox valueBox,
            @Provided ScreenSettings screenSize,
            Dialogs game,
            ScreenSize worldSize,
            Board<?, ?, ?> boardModel,
            BoardPresenter boardView
    ) {

        log = logFactory.getLogger(MainMenu.class);

        this.assets = assets;
        this.eventBus = eventBus;
        this.settings = settings;
        this.layoutStrategy = layoutStrategy;
        this.boardStyle = boardStyle;
        this.uiFactory = uiFactory;
        this.boardTheme = boardTheme;


        this.game = game;
        this.worldSize = worldSize;

        modeButton = uiFactory.createAltButton(androidx.fragment.app.n_2.a(9), new DeferredAction(this, 0));

        this.screenSize = screenSize;

        final Widget menuButton = uiFactory.createAltButton(
                androidx.fragment.app.n_2.a(8),
                new MenuAction(game, 2));

        // getModeLabel reads settings.enabled, so settings must be assigned above before this
        // button is created.
        modeLabelButton = uiFactory.createAltButton(
                getModeLabel(),
                new l9.ModeLabelAction(this, 4));

        // Always created, but it joins the button list only when settings.enabled is true.
        final Widget flaggedButton = uiFactory.createAltButton(
                androidx.fragment.app.n_2.a(10),
                new fa.ShowLobbyAction(this, 6));

        // Created only when valueBox.value is exactly 2; otherwise the field stays null and
        // the button never enters the list.
        if (valueBox.value == 2) {
            optionalButton = uiFactory.createAltButton(androidx.fragment.app.n_2.a(46), new androidx.activity.OpenActionRunnable(this, 8));
        } else {
            optionalButton = null;
        }

        // Compares the flag by reference with GOOGLE_INSTANT; only in that case does the button
        // exist.
        if (mode == FeatureFlags.GOOGLE_INSTANT) {
            googleButton = uiFactory.createAltButton(androidx.fragment.app.n_2.a(37), new l9.InstallPromptAction(this, 6));
        } else {
            googleButton = null;

        }

        // Needs both conditions at once. Unlike the other optional buttons, this one is built with
        // createPrimaryButton.
        if (platform == FeatureFlags.OSX && tier == NetworkClient.FREE) {
            osxButton = uiFactory.createPrimaryButton(androidx.fragment.app.n_2.a(6), new DeferredAction(this, 1));
        } else {
            osxButton = null;
        }

        this.boardView = boardView;
        this.boardModel = boardModel;

        // Must come after modeButton, modeLabelButton and settings are in place, since setMode
        // changes both buttons' text and active state and getModeLabel reads settings.
        setMode(1);

        // The menu shows the buttons in this order: menu, mode label, then the flagged, optional,
        // Google and OSX buttons when present, and the mode button last.
        buttons = new ArrayList<>();

        buttons.add(menuButton);
        buttons.add(modeLabelButton);

        if (settings.enabled) {
            buttons.add(flaggedButton);
        }
        if (optionalButton != null) {
            buttons.add(optionalButton);
        }
        if (googleButton != null) {
            buttons.add(googleButton);
        }

        if (osxButton != null) {
            buttons.add(osxButton);

        }

        buttons.add(modeButton);

        // Runs only after the list is complete, so every button that will be shown takes part in
        // the uniform sizing.
        ButtonSizes.makeUniform(buttons, true);

        // Comes last because setBoardSize triggers relayout, which needs buttons, worldSize and
        // layoutStrategy. boardSize is still null at this point, so any non-null dimension passes
        // the equality check and lays out the screen.
        setBoardSize(tileDimension);
    }

    /**
     * Lays out the menu table, the board and the board's side panels inside the given table.
     */

    public interface LayoutStrategy {
        void layout(Table parent,
                    ScreenSize worldSize,
                    Dimension boardSize,
                    BoardSpec.Style boardStyle,
                    BoundedInt boardTheme,
                    Table menuTable,
                    Board<?, ?, ?> boardModel,
                    BoardPresenter boardView);
    }

    @Override
    public void relayout(ScreenSize worldSize) {
        validate();
        sizeChanged();
        log.debug("Updating worldsize to %s", worldSize);
        log.debug("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        log.debug("My size %s %s", getWidth(), getHeight());
        // Stored before relayout() runs, so the menu table and the strategy both see the new size.
        this.worldSize = worldSize;
        relayout();
    }

    /**
     * Picks one of two strings by settings.enabled. The constructor and setMode both use it, so
     * the label follows the flag.
     */
    public final String getModeLabel() {
        String modeStr;
        if (settings.enabled) {
            modeStr = androidx.fragment.app.n_2.a(53);
        } else {
            modeStr = androidx.fragment.app.n_2.a(10);
        }
        return modeStr;
    }

    public void setMode(int mode) {
        this.mode = mode;

        modeLabelButton.setText(getModeLabel());
        // Mode 1 makes both buttons active. Mode 2 deactivates the mode label, and mode 3
        // deactivates the mode button; 2 and 3 share the same second text for the mode button. Any
        // other value only stores the mode and refreshes the label text.
        switch (mode) {
            case 1: {
                modeButton.setText(androidx.fragment.app.n_2.a(9));
                modeButton.setActive(true);
                modeLabelButton.setActive(true);
                break;
            }
            case 2: {

                modeButton.setText(androidx.fragment.app.n_2.a(49));
                modeLabelButton.setActive(false);

                modeButton.setActive(true);
                break;
            }

            case 3: {

                modeButton.setText(androidx.fragment.app.n_2.a(49));
                modeButton.setActive(false);
                modeLabelButton.setActive(true);

                break;
            }
        }
    }

    public void setBoardSize(Dimension boardSize) {
        // Objects.equals makes a repeated size a no-op, including null after null, so the board is
        // rebound and laid out only on a real change.
        if (java.util.Objects.equals(boardSize, this.boardSize)) {
            return;
        }

        this.boardSize = boardSize;
        boardView.setBoard(boardModel);

        relayout();
    }

    public final void relayout() {
        // Clears all children first so repeated passes don't stack rows, then rebuilds the menu
        // table from buttons at the current world width.
        clearChildren();
        Table menuTable = TableFactory.createMenuTable(worldSize.width, 150, buttons);
        layoutStrategy.layout(this, worldSize, boardSize, boardStyle, boardTheme, menuTable, boardModel, boardView);
    }

    /**
     * Places a fixed-height menu row at the top and sizes the board to the remaining space. Side
     * panels go beside the board in landscape and above and below it in portrait, and the reserved
     * gaps depend on the device kind reported by DeviceInfo.
     */
    public static final class ResponsiveLayout implements LayoutStrategy {
        public final Logger log;
        public final PositionMapper boardSizer;
        public final DeviceInfo deviceInfo;

        public ResponsiveLayout(
                LogSettings logFactory,
                PositionMapper positionMapper,
                DeviceInfo deviceInfo) {
            log = logFactory.getLogger(ResponsiveLayout.class);
            boardSizer = positionMapper;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void layout(Table sceneTable,
                           ScreenSize worldSize,
                           Dimension boardSize,
                           BoardSpec.Style boardStyle,
                           BoundedInt boardTheme,
                           Table menuTable,
                           Board<?, ?, ?> boardModel,
                           BoardPresenter boardView) {

            // Used both as the menu row's preferred height and as part of the height subtracted
            // before sizing the board.
            final float MENU_HEIGHT = 160f;

            log.debug("Relayout with worldsize %s", worldSize);

            float overallWidth = worldSize.width;
            float overallHeight = worldSize.height;

            final GridSize padding = boardStyle.padding;

            // The board's cell grid grows by the style's padding before mapping; for example, 8x8
            // with padding 1x1 becomes 9x9.
            GridSize boardDim = new GridSize(
                    boardSize.getNumberOfRows() + padding.rows,
                    boardSize.getNumberOfColumns() + padding.columns);

            Actor left = boardView.getLeftPanel();

            Actor right = boardView.getRightPanel();

            // Space reserved per panel: in portrait it is 130, or 200 on tablets. In landscape, or
            // for a missing panel, it is 30, or 40 on desktop, or 50 on tablet; desktop is checked
            // first.
            float maxSpaceVert = 130f;

            if (deviceInfo.isTablet()) {
                maxSpaceVert = 200;
            }

            float maxSpaceHoriz = 30;

            if (deviceInfo.isDesktop()) {
                maxSpaceHoriz = 40;
            } else if (deviceInfo.isTablet()) {
                maxSpaceHoriz = 50;
            }

            // height taken by the menu and the side panels
            float occupiedHorim = MENU_HEIGHT;

            // Each side adds maxSpaceVert only when its panel exists and the screen is portrait,
            // and adds maxSpaceHoriz otherwise. A phone in portrait with both panels reserves 160
            // + 130 + 130 = 420.
            if (left != null) {
                if (!TableFactory.isLandscape()) {
                    occupiedHorim += maxSpaceVert;
                } else {
                    occupiedHorim += maxSpaceHoriz;
                }
            } else {
                occupiedHorim += maxSpaceHoriz;
            }

            if (right != null) {

                if (!TableFactory.isLandscape()) {
                    occupiedHorim += maxSpaceVert;
                } else {
                    occupiedHorim += maxSpaceHoriz;
                }
            } else {
                occupiedHorim += maxSpaceHoriz;
            }

            // The mapped rows and columns set the board's aspect ratio in the formulas below.
            GridSize boardSizeU = boardSizer.map(boardDim);

            int margin = DEFAULT_MARGIN;


            float availWidth = worldSize.width;
            float availHeight = worldSize.height - occupiedHorim;

            if (log != null) {
                log.debug("Board dimension is %s", boardSizeU);
            }

            // Take a world 720 wide and 1280 high with 420 reserved: availHeight is 860, and an
            // 8x8 mapped grid gives 8 * 860 / 8 = 860.
            float maxBoardHeight = boardSizeU.columns * availHeight / boardSizeU.rows;

            // Bounded by boardTheme.maxValue and by the width minus boardTheme.value on each side.
            // Continuing the example with value 10 and maxValue 1000, the width bound is 700, so
            // actualHeight is min(1000, min(860, 700)) = 700.
            float actualHeight = Math.min(
                    boardTheme.maxValue,
                    Math.min(maxBoardHeight,
                            availWidth - 2 * boardTheme.value)
            );

            // Keeps the mapped grid's proportions: the 8x8 example gives 700 again, while 8 rows
            // by 10 columns would give 8 * 700 / 10 = 560.
            float actualWidth = boardSizeU.rows * actualHeight / boardSizeU.columns;

            if (log != null) {
                log.debug("Max board width %.2f max board height %.2f board width %.2f board height %.2f", maxBoardHeight, availHeight, actualHeight, actualWidth);
            }

            // Built from actualHeight and then actualWidth; the branches below read only this
            // object's width and height fields.
            ScreenSize maxBoardSize = new ScreenSize(
                    actualHeight,
                    actualWidth);

            log.debug("Board Size %s", maxBoardSize);
            log.debug("Parent Origin %s %s size %s %s",
                    sceneTable.getOriginX(), sceneTable.getOriginY(),
                    sceneTable.getWidth(),
                    sceneTable.getHeight()
            );

            // The menu row takes the full width, a preferred height of MENU_HEIGHT, and expands to
            // the top.
            sceneTable.
                    add(menuTable).
                    prefWidth(overallWidth).
                    prefHeight(MENU_HEIGHT).
                    expand().top();
            sceneTable.row();

            // Detaches the panels and board from whatever held them on the previous pass and
            // zeroes their size, so the table cells below place them afresh.
            if (left != null) {
                left.setSize(0, 0);
                left.remove();
            }
            if (right != null) {
                right.setSize(0, 0);
                right.remove();
            }

            if (boardModel != null) {
                boardModel.setSize(0, 0);
                boardModel.remove();
            }

            // Landscape puts board and panels in one row; portrait stacks them in separate rows.
            if (TableFactory.isLandscape()) {
                float widthLeftForBoard = overallWidth - maxBoardSize.width;

                float leftWidth = maxBoardSize.width;
                float rightWidth = maxBoardSize.width;

                // the side panels share the width left beside the board
                if (left != null && right != null) {
                    // With a width of 1280 and maxBoardSize.width of 600, 680 remains. Both panels
                    // get 340 each; a left panel alone gets 510 with 170 on the right; otherwise
                    // the right side gets 510.
                    leftWidth = widthLeftForBoard * 2 / 4;
                    rightWidth = widthLeftForBoard * 2 / 4;
                } else if (left != null) {
                    leftWidth = widthLeftForBoard * 3 / 4;
                    rightWidth = widthLeftForBoard * 1 / 4;
                } else {
                    rightWidth = widthLeftForBoard * 3 / 4;
                    leftWidth = widthLeftForBoard * 1 / 4;
                }

                log.debug("Space left %s", widthLeftForBoard);

                // A nested table holds the left panel, the board and the right panel side by side.
                // The panels' preferred height is actualWidth.
                Table columns = new Table();

                columns.add(left).prefWidth(leftWidth).prefHeight(actualWidth);
                columns.add(boardModel).prefWidth(maxBoardSize.width).prefHeight(maxBoardSize.height);
                columns.add(right).prefWidth(rightWidth).prefHeight(actualWidth);

                sceneTable.add(columns).prefWidth(overallWidth);

            } else {

                // The height neither the menu row nor the board uses, to be split above and below
                // the board.
                float heightLeftForBoard = overallHeight - maxBoardSize.height - MENU_HEIGHT;

                float topHeight;
                float bottomHeight;

                // the side panels share the height left above and below the board
                if (left != null && right != null) {
                    topHeight = heightLeftForBoard / 2;
                    bottomHeight = heightLeftForBoard / 2;
                } else if (right == null && left != null) {
                    // A lone top panel gets at least maxSpaceVert. With 420 left on a phone, top
                    // is max(130, 280) = 280 and bottom is 140; with 150 left, top is 130 and
                    // bottom is 20.
                    topHeight = Math.max(maxSpaceVert, 2 * heightLeftForBoard / 3);
                    bottomHeight = heightLeftForBoard - topHeight;
                } else if (left == null && right != null) {
                    // Mirrors the left-only case: the bottom gets max(maxSpaceVert, two thirds),
                    // and the top gets the rest.
                    topHeight = heightLeftForBoard - Math.max(maxSpaceVert, 2 * heightLeftForBoard / 3);
                    bottomHeight = heightLeftForBoard - topHeight;
                } else {
                    topHeight = heightLeftForBoard / 2;
                    bottomHeight = heightLeftForBoard - topHeight;
                }

                if (left != null) {
                    sceneTable.add(left).prefWidth(overallWidth).prefHeight(topHeight);
                    sceneTable.row();

                }

                // The board gets a fixed width and height, while the panels get only preferred
                // sizes.
                sceneTable.add(boardModel).width(maxBoardSize.width).height(maxBoardSize.height);
                sceneTable.row();

                if (right != null) {
                    sceneTable.add(right).prefWidth(overallWidth).prefHeight(bottomHeight);
                }
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public String getTitle() {
        return "Main";
    }

    @Override
    public void onShow() {

    }
}
