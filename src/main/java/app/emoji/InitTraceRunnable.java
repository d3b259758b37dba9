/*
 * Runs the shared BookingCallback load, if an instance exists, inside a trace section named for
 * the emoji initializer.
 */
package app.emoji;

import android.os.Trace;

import trace.TraceGate;

public final class InitTraceRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int traceState = TraceGate.state;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (BookingCallback.instance != null) {
                BookingCallback.get().load();
            }
        } catch (Throwable throwable) {
            // Ends the section before rethrowing, so begin and end stay paired when loading fails.
            int traceState = TraceGate.state;
            Trace.endSection();
            throw throwable;
        }
        Trace.endSection();
    }
}
