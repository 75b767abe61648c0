/*
 * Checks the line threat tracker on a 5x5 board. It covers how a stone changes the packed
 * neighbour pattern seen from another cell, the set of threatened cells, undo, the independence of
 * a copy, and a refused pattern slot write.
 */
package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.piece.GomokuPiece;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import org.junit.Test;

public class LineThreatTrackerTest {

    // Seen from (2, 3) on a 5x5 board along RIGHT: OUTSIDE (3) at -4, +2, +3, +4 and the
    // centre stone at -1, two bits per slot.
    static final int EMPTY_PATTERN = 3 | 3 << 10 | 3 << 12 | 3 << 14;

    @Test
    public void stoneInTheCentreThreatensItsLinesAndUndoClearsIt() {
        LineThreatTracker tracker = new LineThreatTracker(Dimension.of(5, 5));
        assertEquals(EMPTY_PATTERN, tracker.rightThreats.getValue(Cell.of(2, 3)));

        // A SECOND stone at the centre (2,2), one step left of (2,3), the cell being watched.
        tracker.applyMove(Cell.of(2, 2), GomokuPiece.SECOND);
        // two cells each way along four lines
        assertEquals(16, tracker.getThreatenedCells().size());
        // The stone adds the value 2 in the -1 slot, bits 6 and 7. 2 << 6 is 128, so the pattern
        // becomes 64643.
        assertEquals(EMPTY_PATTERN | 2 << 6, tracker.rightThreats.getValue(Cell.of(2, 3)));

        // The copy is taken before undo and still has all 16 threatened cells afterwards, so
        // undoing the original leaves it untouched.
        LineThreatTracker copy = (LineThreatTracker) tracker.copy();
        tracker.undoMove();
        assertTrue(tracker.getThreatenedCells().isEmpty());
        assertEquals(EMPTY_PATTERN, tracker.rightThreats.getValue(Cell.of(2, 3)));
        assertEquals(16, copy.getThreatenedCells().size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void patternSlotZeroIsRefused() {
        // With these arguments, setPatternSlot must throw IllegalArgumentException.
        PatternEncoder.setPatternSlot(0, 0, 1);
    }
}
