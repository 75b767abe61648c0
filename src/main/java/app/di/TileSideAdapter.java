/*
 * Adapts the piece types to a board-editor palette of one row and eight columns, with labels from
 * the translator. The side split puts PieceType.FIRST on the first side and every other type on
 * the second. The palette is not editable and refresh does nothing. setDimension replaces the tile
 * provider with a new one for the given dimension.
 */
package app.di;

import app.editor.BoardEditorAdapter;
import events.Event;
import events.EventBus;
import app.pieces.PieceType;
import app.text.Translator;
import app.tiles.TileProvider;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TileSideAdapter extends BoardEditorAdapter {

    public final Translator translator;

    public TileSideAdapter(EventBus<Event> eventBus, Dimension dimension, Translator translator) {
        super(eventBus, new TileProvider(new PieceType.Factory(), dimension));
        this.translator = translator;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void setDimension(Dimension dimension) {
        this.tileProvider = new TileProvider<>(new PieceType.Factory(), dimension);
    }

    @Override
    public String getItemLabel(int i) {
        // The index goes straight into PieceType.LABEL_KEYS, so it must be within that array's
        // bounds.
        return this.translator.translate(PieceType.LABEL_KEYS[i]);
    }

    @Override
    public List<Integer> getItemsForSide(GameSide side) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (PieceType pieceType : PieceType.values()) {
            Objects.requireNonNull(pieceType);
            // Only FIRST maps to the first side, so GameSide.SECOND gets the ordinals of all other
            // piece types in declaration order.
            if ((pieceType == PieceType.FIRST ? GameSide.FIRST : GameSide.SECOND) == side) {
                arrayList.add(Integer.valueOf(pieceType.ordinal()));
            }
        }
        return arrayList;
    }
}
