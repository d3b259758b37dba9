/*
 * Converts java.sql.Time to and from 12-hour text such as "01:05:09 PM" for the i0_2 adapter base.
 * Reading returns null after S() when W() reports 9, otherwise it parses U()'s string. Writing
 * emits J() for null. The shared SimpleDateFormat is used only under a lock on the adapter.
 */
package sql.adapters;

import bd.i0_2;
import bd.t_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends i0_2 {
    public static final ed.a_2 FACTORY = new ed.a_2(4);
    /**
     * The pattern has no date fields, so a parsed time lands on 1 January 1970 in the default time
     * zone.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object b(jd.a_2 reader) {
        String text;
        if (reader.W() == 9) {
            reader.S();
            return null;
        }
        text = reader.U();
        try {
            synchronized (this) {
                Date parsed;
                parsed = this.format.parse(text);
                // Created inside the lock; only the parse needs it, but the result is the same.
                return new Time(parsed.getTime());
            }
        } catch (ParseException e) {
            StringBuilder message = com.google.android.gms.internal.firebase_auth_api.a_2.m("Failed parsing '", text,
                    "' as SQL Time; at path ");
            message.append(reader.I(true));
            // Failures are wrapped in t_2 with the text and the reader path from I(true).
            throw new t_2(message.toString(), e);
        }
    }

    @Override
    public final void c(jd.b_2 writer, Object value) {
        String format;
        Time time = (Time) value;
        if (time == null) {
            writer.J();
            return;
        }
        synchronized (this) {
            format = this.format.format(time);
        }
        writer.Q(format);
    }
}
