/*
 * Stamps each analytics event with device, user, club, time, app and OS details, then adds it to a
 * shared in-memory list. A send through InsertLogsContinuationKt.launchInsertLogs starts once the
 * list holds more than 100 events or the caller forces it. The device UUID is computed once at
 * construction. User and club IDs are read from the session store on every enqueue, so a change in
 * the store affects only later events.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import apis.repository.GlobalRepository;

import device.DimensionUtils;

import java.util.ArrayList;
import java.util.Date;

import models.request.analytic.MAPAnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import dates.AppEvent;

import app.session.SessionStore;

public final class AnalyticsEventBuffer {
    public final SessionStore preferences;
    /**
     * Shared with the send path; every access is made while holding this list's monitor.
     */
    public final ArrayList<MAPAnalyticsEvent> pendingEvents;
    public final GlobalRepository repository;
    public final String deviceUuid;

    public AnalyticsEventBuffer(Context context, GlobalRepository repo, SessionStore prefs) {
        Intrinsics.checkNotNullParameter(repo, "globalRepository");
        Intrinsics.checkNotNullParameter(prefs, "appPreferences");
        this.repository = repo;
        this.preferences = prefs;
        this.deviceUuid = DimensionUtils.getDeviceUuid(context);
        this.pendingEvents = new ArrayList<>();
    }

    public final void enqueue(MAPAnalyticsEvent event, boolean forceFlush) {
        event.setPlatform("android");
        event.setDeviceUuid(deviceUuid);
        long savedUserId = preferences.getUserId();
        // IDs of 0 or less become null, so an event with no saved user carries no user ID rather
        // than 0.
        event.setUserId(savedUserId > 0 ? Long.valueOf(savedUserId) : null);
        int savedClubId = preferences.getClubId();
        event.setClubId(savedClubId > 0 ? Integer.valueOf(savedClubId) : null);
        // The timestamp is the moment of enqueueing, not of any later send.
        event.setCreatedAt(AppEvent.formatDate(new Date(), ""));
        event.setAppVersion("1.8.3");
        event.setSystemVersion(String.valueOf(Build.VERSION.SDK_INT));

        ArrayList<MAPAnalyticsEvent> list = this.pendingEvents;
        // The size is captured inside the lock, so the threshold test sees the count right after
        // this add: the 101st buffered event triggers a send.
        int size;
        // The send takes the events out under the same lock.
        synchronized (list) { list.add(event); size = list.size(); }
        // Send once more than 100 events are buffered, or when forced
        if (size > 100 || forceFlush) {
            // Called after the lock is released; with forceFlush a send starts even when the list
            // holds only this event.
            InsertLogsContinuationKt.launchInsertLogs(this);
        }
    }
}
