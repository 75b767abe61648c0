/*
 * Keeps, for each compass direction, a list of Navigable targets, plus one flag that decides
 * whether the owner takes part in the first-focus search.
 */
package app.widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * The actors focus moves to from one Navigable, per direction. Disabled neighbours leave the
 * actor out of the first-focus search.
 */
public final class Neighbors {
    /**
     * Starts true; set it to false to keep the owner out of the first-focus search.
     */
    public boolean enabled = true;
    public final List<Navigable> north = new ArrayList<>();
    public final List<Navigable> south = new ArrayList<>();
    public final List<Navigable> east = new ArrayList<>();
    public final List<Navigable> west = new ArrayList<>();
}
