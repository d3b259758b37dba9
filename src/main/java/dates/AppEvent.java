package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Date formatting helpers.
 */
public final class AppEvent {
    private AppEvent() {
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(DateTime date, String pattern) {
        return formatTime(date, pattern);
    }

    public static String formatTime(DateTime time, String pattern) {
        return time.toString(pattern, Locale.getDefault());
    }

    /**
     * A day as the date fields show it (dd/MM/yyyy), or null when the text is not such a day.
     */
    public static LocalDate parseDate(String date) {
        try {
            return DateTimeFormat.forPattern("dd/MM/yyyy").parseLocalDate(date.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
