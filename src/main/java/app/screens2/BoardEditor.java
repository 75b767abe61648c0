/*
 * Builds the board editor screen: a toolbar of buttons, a board view and two piece palettes, plus
 * the edits that tapping a board cell makes to the editor model. The constructor stores the
 * injected collaborators and builds the toolbar. It then calls relayout and afterwards subscribes
 * to BOARD_CHANGED, which pushes game.board into the board view. Each relayout clears the screen's
 * children and rebuilds the layout through layoutStrategy, using a fresh GameScreen built from the
 * providers in screenDeps. placeCoordinate writes pieces and placement order straight into
 * game.board and then posts a ChangeEvent on the model's event bus.
 */
package app.screens2;

import board.Board;
import board.BoardSpec;
import app.board.EditorBoard;
import app.indexing.IndexUtils;
import com.google.common.base.Preconditions;
import widgets.Widget;
import dialogs.Dialogs;
import events.ChangeEvent;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.EventType;
import mb.ScreenSize;
import app.grid.IntGrid;
import layout.TableFactory;
import logging.LogSettings;
import app.model.EditorModel;
import app.screens.BoardPieceSetOption;
import app.screens.BoardTextureChooser;
import app.screens.BoundedInt;
import app.screens.MainMenu;
import app.screens.Screen;
import app.state.BoardState;
import app.state.EditableBoardState;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class BoardEditor extends Screen {

    /**
     * The BOARD_CHANGED handler casts this to EditorBoard, so any other Board implementation fails
     * with ClassCastException when that event fires.
     */
    public final Board<?, ?, ?> presenter;

    public final BoardSpec.Style boardStyle;

    public final BoundedInt boardTheme;

    public final MainMenu.LayoutStrategy layoutStrategy;

    public final WidgetFactory skin;

    public final ScreenDependencies screenDeps;

    public final Dialogs controller;

    public final static int INITIAL_MODE = 0;

    /**
     * Its board is the state that placeCoordinate edits and that the BOARD_CHANGED handler hands
     * to the presenter.
     */
    public final EditorModel game;

    /**
     * Starts as the injected default dimension and is passed to layoutStrategy on every relayout.
     */
    public Dimension boardSize;

    /**
     * Built once in the constructor and reused by every relayout. Its order is undo, then the
     * optional piece-set button, then the optional texture button, then exit.
     */
    public List<Actor> toolbar;

    public BoardEditor(@Provided LogSettings logSettings,
                @Provided WidgetFactory skin,
                @Provided EventBus<Event> eventBus,
                @Provided Dimension defaultSize,
                @Provided BoardSpec.Style boardStyle,
                @Provided Context2 context,
                @Provided MainMenu.LayoutStrategy layoutStrategy,
                @Provided BoundedInt boardTheme,
                @Provided ScreenDependencies screenDeps,
                @Provided BoardPieceSetOption pieceSets,
                @Provided BoardTextureChooser textures,
                Dialogs controller,
                ScreenSize size,
                Board<?, ?, ?> presenter){

        logSettings.getLogger(BoardEditor.class);

        this.skin = skin;

        this.screenDeps = screenDeps;

        this.controller = controller;

        game = context.game;

        // UndoActionRunnable with code 0 calls controller.undo() when the button runs.
        Widget undo = skin.createAltButton(
                androidx.fragment.app.n_2.a(2),
                new UndoActionRunnable(controller, 0)
        );

        undo.setChecked(true);

        toolbar = new ArrayList<>();

        toolbar.add(undo);

        // Piece set and board texture choosers are only offered when there is more than one option
        if (pieceSets.pieceSetData.items.size() > 1){

            // MenuActionRunnable with code 0 calls controller.showPieceSetChooser().
            toolbar.add(
                    skin.createAltButton(
                            androidx.fragment.app.n_2.a(50),
                            new MenuActionRunnable(controller, 0)
                    )
            );
        }
        if (textures.themeList.items.size() > 1){
            // PanelActionRunnable with code 0 calls controller.showBoardChooser().
            toolbar.add(
                    skin.createAltButton(
                            androidx.fragment.app.n_2.a(52),
                            new PanelActionRunnable(controller, 0)
                    )
            );
        }

        // GameActionRunnable with code 0 calls controller.back().
        Widget exit = skin.createAltButton(
                androidx.fragment.app.n_2.a(4),
            new GameActionRunnable(controller, 0)
        );

        toolbar.add(exit);


        this.presenter = presenter;

        this.boardTheme = boardTheme;

        this.layoutStrategy = layoutStrategy;

        this.boardSize = defaultSize;

        this.boardStyle = boardStyle;

        // relayout reads toolbar, screenDeps, presenter, layoutStrategy, boardSize, boardStyle
        // and boardTheme. It must stay after all of those are assigned.
        relayout(size);

        // The handler reads presenter and game when the event fires, not at subscription time. It
        // casts game.board to BoardState, so the model's board must also be a BoardState.
        eventBus.subscribe(new EventSubscription(EventType.BOARD_CHANGED, new Runnable() {
            @Override
            public void run() {
                ((EditorBoard) presenter).update((BoardState) game.board);
            }
        }));
    }

    /**
     * Runs once from the constructor and again on each later size change. clearChildren drops the
     * previous toolbar row and layout before layoutStrategy adds new ones. Each call also builds a
     * new GameScreen, and that constructor adds one more TEXTURES_CHANGED subscription to the
     * event bus.
     */
    @Override
    public void relayout(ScreenSize size) {

        validate();

        clearChildren();

        // The toolbar row spans the full screen width and has a fixed height argument of 150.
        Table table = TableFactory.createRow(
                size.width,
                150,
                toolbar);

        // Each provider is resolved on every relayout rather than cached. A null result throws
        // NullPointerException carrying the indices 1 to 5, which follow the order of the
        // GameScreen constructor arguments.
        LogSettings logSettings = screenDeps.logSettingsProvider.get();
        ScreenDependencies.requireNonNullArg(logSettings, 1);
        WidgetFactory skin = screenDeps.widgetsProvider.get();
        ScreenDependencies.requireNonNullArg(skin, 2);
        AssetManager assetManager = screenDeps.assetManagerProvider.get();
        ScreenDependencies.requireNonNullArg(assetManager, 3);
        Context2 context = screenDeps.editorContextProvider.get();
        ScreenDependencies.requireNonNullArg(context, 4);
        EventBus<Event> eventBus = screenDeps.eventBusProvider.get();
        ScreenDependencies.requireNonNullArg(eventBus, 5);

        layoutStrategy.layout(
                this,
                size,
                boardSize,
                boardStyle,
                boardTheme,
                table,
                presenter,
                new GameScreen(
                        logSettings,
                        skin,
                        assetManager,
                        context,
                        eventBus
                )
        );
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitle() {
        return "boardEditor";
    }

    @Override
    public void onShow() {

    }

    /**
     * A null coordinate, or one outside the board, returns without posting an event. On an empty
     * cell, a non-null selectedPiece is placed there. On an occupied cell, the piece is removed
     * when the selection is null or equals the piece, and is otherwise replaced. Every path that
     * passes the first two checks posts a ChangeEvent, even when nothing changed. Example: an
     * empty cell, selectedPiece 3 and nextOrder 5 leave piece 3 and order 5 in that cell, and
     * nextOrder becomes 6.
     */
    public <COORD extends Coordinate> void placeCoordinate(COORD coordinate){

        if (coordinate == null) {
            return;
        }

        EditorModel editorModel = game;

        EditableBoardState board = editorModel.board;

        if (!board.contains(coordinate)) {
            return;
        }

        if (board.isEmpty(coordinate)) {

            Integer type = editorModel.selectedPiece;

            if (type != null) {

                // Places the selected piece and records the order in which it was placed
                int piece = type;
                // The coordinate must be a Cell, or the cast throws ClassCastException.
                Cell cell = (Cell) coordinate;
                // Throws IllegalStateException if isEmptyCell disagrees with the isEmpty check
                // above.
                Preconditions.checkState(board.isEmptyCell(cell));
                IntGrid pieces = board.pieces;
                // Writes straight into the flat grid arrays at the index IndexUtils computes for
                // this cell and grid dimension.
                pieces.values[IndexUtils.indexOf(cell, pieces.dimension)] = piece;
                IntGrid order = board.order;
                order.values[IndexUtils.indexOf(cell, order.dimension)] = board.nextOrder;
                // Each placement takes the current counter, so later placements get larger order
                // values. Replacing a piece leaves the counter untouched.
                board.nextOrder++;
            }
        } else {
            Integer type = editorModel.selectedPiece;
            if (type != null) {
                if (type.equals(
                        board.getPiece(coordinate))) {
                    board.remove(coordinate);
                } else {
                    // Replaces the piece but keeps its placement order
                    int piece = editorModel.selectedPiece;
                    Cell cell = (Cell) coordinate;
                    Preconditions.checkState(!board.isEmptyCell(cell));
                    IntGrid pieces = board.pieces;
                    pieces.values[IndexUtils.indexOf(cell, pieces.dimension)] = piece;
                }
            } else {
                board.remove(coordinate);
            }
        }

        editorModel.eventBus.post(new ChangeEvent(1));
    }

    /**
     * Immutable pair of an editable flag and the editor model, supplied to BoardEditor and
     * GameScreen by injection.
     */
    public static final class Context2 {

        public final boolean editable;

        public final EditorModel game;

        public Context2(boolean editable, EditorModel game) {
            this.editable = editable;
            this.game = game;
        }
    }
}
