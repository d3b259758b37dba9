/*
 * Forwards native crash-session queries to a delegate held in an AtomicReference that starts
 * empty. Until a delegate is stored, findSession returns the shared NO_OP_SESSION and both
 * has-checks return false. The constructor registers a DispatchingCallback to run once the
 * deferred native component is available. deferOpenSession queues the session's arguments as a
 * DispatchingTask on the same deferred, so opening the session waits until the component is
 * available.
 */
package crashlytics.session;

import sessiondata.SessionData;

import android.util.Log;

import sessionfiles.SessionFileProvider;

import java.util.concurrent.atomic.AtomicReference;

import component.LazyDeferred;

import callbacks.DispatchingCallback;

import inject.DeferredValue;

import tasks.DispatchingTask;

import text.Strings;

public final class NativeSessionBridge implements SessionDelegate {
    public static final SessionFileProvider NO_OP_SESSION = new SessionFileProvider(null);
    public final AtomicReference<SessionDelegate> delegateRef = new AtomicReference<>(null);
    public final DeferredValue nativeDelegate;

    public NativeSessionBridge(DeferredValue deferred) {
        this.nativeDelegate = deferred;
        DispatchingCallback callback = new DispatchingCallback(this, 26);
        ((LazyDeferred) deferred).whenAvailable(callback);
    }

    @Override
    public final SessionFileProvider findSession(String sessionId) {
        SessionDelegate sessionDelegate = this.delegateRef.get();
        // The reference is read once into a local, so the null check and the forwarded call use
        // the same delegate even if another thread swaps it.
        return sessionDelegate == null ? NO_OP_SESSION : ((NativeSessionBridge) sessionDelegate).findSession(sessionId);
    }

    @Override
    public final boolean hasOpenSession() {
        SessionDelegate sessionDelegate = this.delegateRef.get();
        return sessionDelegate != null && ((NativeSessionBridge) sessionDelegate).hasOpenSession();
    }

    @Override
    public final boolean hasSession(String sessionId) {
        SessionDelegate sessionDelegate = this.delegateRef.get();
        return sessionDelegate != null && ((NativeSessionBridge) sessionDelegate).hasSession(sessionId);
    }

    public final void deferOpenSession(String sessionId, String generatorName, long startTime, SessionData sessionData) {
        String message = Strings.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((LazyDeferred) this.nativeDelegate).whenAvailable(new DispatchingTask(sessionId, generatorName, startTime, sessionData, 4));
    }
}
