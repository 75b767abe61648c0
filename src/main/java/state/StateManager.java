package state;

/**
 * The game state's manager; bound by ManagerProvider case 1.
 */
public class StateManager {
}
