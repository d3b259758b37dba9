/*
 * Reads and writes java.sql.Timestamp by delegating to a supplied date adapter, converting its
 * Date result to a Timestamp of the same milliseconds.
 */
package sql.adapters;

import bd.i0_2;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends i0_2 {
    public static final ed.a_2 FACTORY = new ed.a_2(5);
    public final i0_2 dateTypeAdapter;

    public SqlTimestampAdapter(i0_2 dateAdapter) {
        this.dateTypeAdapter = dateAdapter;
    }

    @Override
    public final Object b(jd.a_2 reader) {
        Date date = (Date) this.dateTypeAdapter.b(reader);
        // A null from the delegate stays null; any precision below milliseconds is whatever
        // getTime carries.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void c(jd.b_2 writer, Object value) {
        // Timestamp extends Date, so the delegate formats it as a plain date.
        this.dateTypeAdapter.c(writer, (Timestamp) value);
    }
}
