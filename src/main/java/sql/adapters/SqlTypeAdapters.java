/*
 * Detects at class load whether java.sql is present. Only if it is, the static fields are filled
 * with the date and timestamp d_2 factories and the three SQL adapter factories. Otherwise they
 * are all null, and callers must check sqlAvailable before using any of them.
 */
package sql.adapters;

import sql.adapters.d_2;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static d_2 dateFactory;
    public static ed.a_2 dateAdapterFactory;
    public static d_2 timestampFactory;
    public static ed.a_2 timeAdapterFactory;
    public static final ed.a_2 timestampAdapterFactory;

    static {
        boolean available;
        ed.a_2 timestampAdapter;
        // The SQL adapters are only set up when java.sql is present
        try {
            // Loading the class by name avoids a hard link to java.sql, so a missing package
            // yields false instead of a load error.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) {
            available = false;
        }
        sqlAvailable = available;
        if (available) {
            dateFactory = new d_2(0, Date.class);
            timestampFactory = new d_2(1, Timestamp.class);
            dateAdapterFactory = SqlDateAdapter.FACTORY;
            timeAdapterFactory = SqlTimeAdapter.FACTORY;
            timestampAdapter = SqlTimestampAdapter.FACTORY;
        } else {
            timestampAdapter = null;
            dateFactory = null;
            timestampFactory = null;
            dateAdapterFactory = null;
            timeAdapterFactory = null;
        }
        // Assigned once through a local, because a final static field may be set only once in the
        // initializer.
        timestampAdapterFactory = timestampAdapter;
    }
}
