/*
 * Filters each message by the shared settings' threshold, formats it, and sends it to the libGDX
 * application log at the matching severity, or prints it when no application is running; the four
 * level methods all funnel into write.
 */
package logging;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/** Writes through Gdx.app when the application runs, else to standard output. */
public class LoggerImpl implements Logger {
    public final String tag;
    public final LogSettings settings;

    public LoggerImpl(String tag, LogSettings settings) {
        this.tag = tag;
        this.settings = settings;
    }

    @Override
    public void debug(String format, Object... args) {
        write(LogLevel.DEBUG, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        write(LogLevel.INFO, format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        write(LogLevel.WARN, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        write(LogLevel.ERROR, format, args);
    }

    /** Writes the formatted message when the level reaches the settings' threshold. */
    public void write(LogLevel level, String format, Object... args) {
        // compareTo uses declaration order: with threshold WARN, DEBUG and INFO return here, while
        // WARN and ERROR go on.
        if (level.compareTo(settings.level) < 0) {
            return;
        }
        // Without arguments the format is used as is, so a literal percent sign in a plain message
        // never reaches String.format.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        Application app = Gdx.app;
        if (app == null) {
            System.out.println(level + " " + tag + ": " + message);
        } else if (level == LogLevel.DEBUG) {
            app.debug(tag, message);
        } else if (level == LogLevel.ERROR) {
            app.error(tag, message);
        } else {
            // INFO and WARN both take the plain log channel here.
            app.log(tag, message);
        }
    }
}
