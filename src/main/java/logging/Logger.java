/*
 * Four severity entry points; LoggerImpl applies args with String.format only when some are given.
 */
package logging;

/** A named logger; messages are String.format patterns with their arguments. */
public interface Logger {
    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);
}
