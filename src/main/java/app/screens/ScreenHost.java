package app.screens;

public interface ScreenHost
{
    /** The coin balance. */
    int size();

    void refresh();

    boolean contains(String name);

    void close();

    void clear();

    /**
     * Buys the named item for the price; the result tells callers whether it is owned now.
     */
    boolean tryLoad(String name, int price);
}
