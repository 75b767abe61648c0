/*
 * Ordered thresholds compared by ordinal in LoggerImpl, so NONE as the threshold silences every
 * message.
 */
package logging;

/** Logging thresholds, lowest first. */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
}
