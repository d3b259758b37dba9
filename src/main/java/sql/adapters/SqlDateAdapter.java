/*
 * Converts java.sql.Date to and from text in the "MMM d, yyyy" pattern for the i0_2 adapter base.
 * Reading returns null after S() when W() reports 9, otherwise it parses U()'s string. Writing
 * emits J() for a null date. SimpleDateFormat is not thread-safe, so every parse and format locks
 * the adapter.
 */
package sql.adapters;

import bd.i0_2;
import bd.t_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends i0_2 {
    public static final ed.a_2 FACTORY = new ed.a_2(3);
    /**
     * Built with the default locale, so month abbreviations such as "Jan" follow the device locale
     * on both read and write.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object b(jd.a_2 reader) {
        if (reader.W() == 9) {
            reader.S();
            return null;
        }
        String text = reader.U();
        try {
            java.util.Date parsed;
            synchronized (this) {
                parsed = this.format.parse(text);
            }
            // Keeps the parsed milliseconds, which fall at midnight of that day in the default
            // time zone.
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            StringBuilder message = com.google.android.gms.internal.firebase_auth_api.a_2.m("Failed parsing '", text,
                    "' as SQL Date; at path ");
            message.append(reader.I(true));
            // A parse failure becomes t_2, whose message carries the bad text and the reader path
            // from I(true), with the ParseException as cause.
            throw new t_2(message.toString(), e);
        }
    }

    @Override
    public final void c(jd.b_2 writer, Object value) {
        Date date = (Date) value;
        if (date == null) {
            writer.J();
            return;
        }
        String format;
        synchronized (this) {
            format = this.format.format(date);
        }
        writer.Q(format);
    }
}
