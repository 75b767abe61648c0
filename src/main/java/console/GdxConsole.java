package console;

/**
 * The in-game developer console; the builds here have none open.
 */
public interface GdxConsole {
}
