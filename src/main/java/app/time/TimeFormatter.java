package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a wall-clock time in milliseconds as a readable local date and time. */
public class TimeFormatter {

    public static String format(long millis) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
