/*
 * The four grid directions a line can run in, each with its one-cell Step; rows grow upwards, so
 * UP adds a row and DOWN_RIGHT removes one.
 */
package geometry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four line directions of a grid; rows count upwards.
 */
public enum Direction {
    UP(1, 0),
    RIGHT(0, 1),
    UP_RIGHT(1, 1),
    DOWN_RIGHT(-1, 1);

    public static final List<Direction> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final Step stepper;

    Direction(int rows, int columns) {
        this.stepper = new Step(rows, columns);
    }
}
