/*
 * Base class for a board editor's palette. Subclasses report the grid size, whether editing is
 * allowed and the items each side offers, and they react to a new dimension or to a refresh. The
 * event bus passed to the constructor is not kept; only the tile provider is stored.
 */
package app.editor;

import app.tiles.TileProvider;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Dimension;

import events.Event;
import events.EventBus;

import java.util.List;

/**
 * A board editor's palette: its grid size, the pieces it offers per side and their labels.
 */
public abstract class BoardEditorAdapter {
    public TileProvider<?> tileProvider;

    protected BoardEditorAdapter(EventBus<Event> eventBus, TileProvider<?> tileProvider) {
        this.tileProvider = tileProvider;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract void refresh();

    public abstract boolean isEditable();

    public abstract void setDimension(Dimension dimension);

    public abstract String getItemLabel(int i);

    public abstract List<Integer> getItemsForSide(GameSide side);
}
