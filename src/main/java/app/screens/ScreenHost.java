package app.screens;

public interface ScreenHost
{
    int size();

    void refresh();

    boolean contains(String name);

    void close();

    void clear();

    /**
     * The boolean result tells callers whether the named screen was loaded.
     */
    boolean tryLoad(String name, int animation);
}
