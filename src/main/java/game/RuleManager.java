package game;

/**
 * The rules' manager; bound by ManagerProvider case 0.
 */
public class RuleManager {
}
