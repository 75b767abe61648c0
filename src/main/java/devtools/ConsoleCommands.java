package devtools;

/**
 * The developer console's commands (BoardControllerProvider case 2); no caller reads a member yet.
 */
public final class ConsoleCommands {
}
