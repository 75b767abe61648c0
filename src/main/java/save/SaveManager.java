package save;

/**
 * The saves' manager; bound by ManagerProvider's default case.
 */
public class SaveManager {
}
