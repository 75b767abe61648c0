/*
 * Holds one shared threshold and hands out loggers that read it on every write, so a later change
 * to level also affects loggers already made.
 */
package logging;

/** Logging threshold and the factory of the loggers that honour it. */
public class LogSettings {
    /** Messages below this level are dropped. */
    public LogLevel level = LogLevel.DEBUG;

    /** A logger tagged with the class's simple name. */
    public Logger logger(Class<?> type) {
        return getLogger(type);
    }

    public Logger forClass(Class<?> type) {
        return getLogger(type);
    }

    public Logger getLogger(Class<?> type) {
        // All three factory methods end here and build a new LoggerImpl per call, each sharing
        // this settings object.
        return new LoggerImpl(type.getSimpleName(), this);
    }
}
