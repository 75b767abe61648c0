/*
 * A titled leaderboard page. The constructor sets only the title, and entries starts as an empty
 * mutable list that callers fill in place.
 */
package ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One leaderboard page as the game services return it: a title and its entries, best first.
 */
public final class Rankings {
    public final String title;
    public final List<RankingEntry> entries = new ArrayList<>();

    public Rankings(String title) {
        this.title = title;
    }
}
