package input;

/**
 * The input's manager; bound by ManagerProvider case 2.
 */
public class InputManager {
}
