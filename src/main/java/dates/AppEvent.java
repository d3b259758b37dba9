package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Date formatting helpers.
 */
public final class AppEvent {
    private AppEvent() {
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatTime(DateTime time, String pattern) {
        return time.toString(pattern, Locale.getDefault());
    }
}
