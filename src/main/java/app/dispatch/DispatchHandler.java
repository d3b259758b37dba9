/*
 * One class implements many callback interfaces, and its behaviour depends on what `target` holds
 * and, in several methods, on the numeric `type`. Each method casts `target` to the class it
 * expects. An instance must therefore only get calls that match how it was built: the media-period
 * methods need a MediaPeriod array, parseId3Tag needs the ByteBufferReader created for type 3, and
 * removeListener needs the list created for type 6. Any other call throws ClassCastException. The
 * handlers cover analytics sessions, cast seeking and progress, swipe dismissal, composite media
 * periods, ID3 parsing, window insets and listener lists.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import playback.ProgressTracker;

import measurement.AnalyticsService;
import measurement.AnalyticsFlags;
import measurement.AnalyticsLogger;
import measurement.AnalyticsClient;
import measurement.SessionPreferences;
import measurement.MeasurementOptions;
import measurement.AnalyticsConnection;
import measurement.AnalyticsRuntime;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.y_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.cast.zzah;
import com.google.android.gms.internal.cast.zzcr;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.MediaLogger;
import util.ByteBufferReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import id3.Id3Decoder;

import config.DecoderConfig;

import meta.Metadata;

import app.ui.helpers.WindowInsetsCompat;
import app.ui.helpers.InsetsListener;
import app.ui.helpers.ViewHelper;

import audio.AudioSinkHost;
import audio.AudioEventTask;

import widget.ViewCallback;

import source.MediaPeriod;
import source.TrackGroupItem;
import source.TrackGroupArray;
import source.SequenceableLoader;

import extractor.DataReader;

import hls.StreamPeriod;
import hls.StreamWrapper;

import cast.ConcurrentListenerSet;
import cast.SeekRequest;

import remote.RemoteListener;
import remote.RemoteMediaClient;
import remote.StatusListener;
import remote.ViewFinder;

import app.queue.BitmapCallback;
import app.queue.ImageLoader;

import logging.CastLogger;

import clock.ViewBindingCompanion;

import app.state.TaggedHolder;

import renderer.MapDelegate;
import renderer.MapFragmentDelegate;

import dynamic.DeferredAction;
import dynamic.ObjectWrapper;

import common.ConnectionResult;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import events.ListenerEntry;

import listeners.EventListener;

import upstream.SourceHost;

import controller.MediaUiController;
import controller.PositionHelper;

import session.CastContextHolder;

import sheet.InsetsCallback;
import sheet.SheetDialog;

import task.EventTask;

public final class DispatchHandler implements MediaPeriod, SequenceableLoader, BitmapCallback, OnSuccessListener, d_2, u_2, c_2, InsetsListener, ViewCallback {

    /**
     * Selects a branch in the methods that switch on it, namely logEvent, onApplyWindowInsets and
     * onForeground; the other methods ignore it.
     */
    public int type;
    /**
     * The object each method works on, cast to the class that method expects.
     */
    public Object target;


    public DispatchHandler(ObjectWrapper objectWrapper) {
        this.type = 20;
        ViewFinder.checkNotNull(objectWrapper);
        this.target = objectWrapper;
    }

    public DispatchHandler(AudioSinkHost audioSinkHost) {
        this(audioSinkHost, 1);
    }

    public DispatchHandler(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    /**
     * Same as the (Object, int) constructor, with the arguments in the other order.
     */
    public DispatchHandler(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    public DispatchHandler(SourceHost sourceHost) {
        this(sourceHost, 2);
    }

    public DispatchHandler(StreamPeriod streamPeriod) {
        this(streamPeriod, 5);
    }

    public DispatchHandler(MediaUiController mediaUiController) {
        this.type = 12;
        this.target = mediaUiController;
    }

    public DispatchHandler(MeasurementOptions measurementOptions) {
        this.type = 21;
        ViewFinder.checkNotNull(measurementOptions);
        this.target = measurementOptions;
    }

    /**
     * Builds the target the type needs. Type 3 gets a 10-byte reader, the size of an ID3 header.
     * Type 6 gets a copy-on-write list and type 9 a listener set. Every other type has a null
     * target.
     */
    public DispatchHandler(int typeCode) {
        this.type = typeCode;
        switch (type) {
            case 3:
                this.target = new ByteBufferReader(10);
                return;
            default:
                this.target = null;
                return;
            case 6:
                this.target = new CopyOnWriteArrayList();
                return;
            case 9:
                this.target = new ConcurrentListenerSet();
                break;
        }
    }


    public final void onTimeUpdate(final long j10, final boolean z10) {
        ((AnalyticsRuntime) this.target).checkOnWorkerThread();
        ((AnalyticsRuntime) this.target).checkInitialized();
        // On expiry only the startNewSession flag is raised. The session itself starts in the
        // check at the end of the method.
        if (((AnalyticsRuntime) this.target).getPreferences().isSessionExpired(j10)) {
            ((AnalyticsRuntime) this.target).getPreferences().startNewSession.set(true);
            // Stored data is cleared only when both the zzps gate and the RESET_ON_EXPIRY feature
            // are on.
            if (zzps.zza() && ((AnalyticsRuntime) this.target).getConfig().isFeatureEnabled(null, AnalyticsFlags.RESET_ON_EXPIRY)) {
                ((AnalyticsRuntime) this.target).getStorage().clear();
            }
        }
        ((AnalyticsRuntime) this.target).getPreferences().lastActivityTime.set(j10);
        // The flag may still be set by an earlier call or by onForeground, so a session can start
        // even when this call found no expiry.
        if (((AnalyticsRuntime) this.target).getPreferences().startNewSession.get()) {
            startSession(j10, z10);
        }
    }


    public final void logEvent(String str, String str2, Bundle bundle) {
        AnalyticsClient analyticsClient;
        AnalyticsLogger analyticsLogger;
        // Type 23 holds an AnalyticsConnection. Every other type is treated as an AnalyticsClient.
        switch (this.type) {
            case 23:
                AnalyticsConnection analyticsConnection = (AnalyticsConnection) this.target;
                // On the connection side a non-empty app id is rejected with
                // IllegalStateException. Only an empty one leads to an "auto" event stamped with
                // the current wall-clock time.
                if (!TextUtils.isEmpty(str)) {
                    ((AnalyticsService) analyticsConnection.host).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((ViewBindingCompanion) analyticsConnection.zzb()).getClass();
                analyticsConnection.logEventInternal("auto", str2, bundle, true, true, System.currentTimeMillis());
                return;
            default:
                // With an empty app id the event is dropped after a warning. If the client has no
                // service, the event is dropped silently.
                if (TextUtils.isEmpty(str)) {
                    AnalyticsService analyticsService = ((AnalyticsClient) this.target).service;
                    if (analyticsService == null) {
                        return;
                    }
                    analyticsLogger = analyticsService.logger;
                    AnalyticsService.ensureInitialized(analyticsLogger);
                    analyticsLogger.warning.log("AppId not known when logging event", str2);
                    return;
                }
                analyticsClient = (AnalyticsClient) this.target;
                // Logging is deferred: an EventTask carrying this handler and the arguments, with
                // code 5, is posted through zzl().
                analyticsClient.zzl().post(new EventTask(this, str, str2, bundle, 5));
        }
    }

    /**
     * Starts a new analytics session at j10 milliseconds. It does nothing when the host is
     * disabled.
     */
    public final void startSession(long j10, boolean z10) {
        AnalyticsLogger analyticsLogger;
        ((AnalyticsRuntime) this.target).checkOnWorkerThread();
        if (!((AnalyticsService) ((AnalyticsRuntime) this.target).host).isEnabled()) {
            return;
        }
        ((AnalyticsRuntime) this.target).getPreferences().lastActivityTime.set(j10);
        ((ViewBindingCompanion) ((AnalyticsRuntime) this.target).zzb()).getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        analyticsLogger = ((AnalyticsRuntime) this.target).zzj();
        analyticsLogger.debug.log("Session started, time", jElapsedRealtime);
        // The session id is j10 in whole seconds; for example j10 = 5000 gives 5. The same value
        // is stored as the _sid user property and as the saved sessionId.
        Long l3 = j10 / 1000;
        ((AnalyticsRuntime) this.target).getEventLogger().setUserProperty("auto", "_sid", l3, j10);
        ((AnalyticsRuntime) this.target).getPreferences().sessionId.set(l3);
        ((AnalyticsRuntime) this.target).getPreferences().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", l3);
        // _aib is added only when the background-session flag is on and z10 is true.
        if (((AnalyticsRuntime) this.target).getConfig().isFeatureEnabled(null, AnalyticsFlags.SESSION_BACKGROUND_FLAG) && z10) {
            bundle.putLong("_aib", 1L);
        }
        ((AnalyticsRuntime) this.target).getEventLogger().logEvent("auto", "_s", bundle, j10);
        // The _ssr event goes out only when both feature-rollout gates are on and a non-empty
        // rollout string is saved. The string travels in _ffr.
        if (zznv.zza() && ((AnalyticsRuntime) this.target).getConfig().isFeatureEnabled(null, AnalyticsFlags.FEATURE_ROLLOUTS)) {
            String strG = ((AnalyticsRuntime) this.target).getPreferences().featureRollouts.get();
            if (!TextUtils.isEmpty(strG)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", strG);
                ((AnalyticsRuntime) this.target).getEventLogger().logEvent("auto", "_ssr", bundle2, j10);
            }
        }
    }

    /**
     * The seek bar's progress is relative to the helper's minimum position. For example, a minimum
     * of 30000 and progress 1500 seek to 31500.
     */
    public final void onSeekBarProgress(CastSeekBar castSeekBar) {
        MediaUiController mediaUiController = (MediaUiController) this.target;
        mediaUiController.getClass();
        int progress = castSeekBar.getProgress();
        // Every seek-bar listener is told via zza(true) before any seek is issued.
        Iterator it = mediaUiController.seekBarListeners.iterator();
        while (it.hasNext()) {
            ((zzcr) it.next()).zza(true);
        }
        RemoteMediaClient remoteMediaClient = mediaUiController.getRemoteMediaClient();
        // No seek is sent without a remote client that has a media session. The listeners above
        // are still notified.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            PositionHelper positionHelper = mediaUiController.positionHelper;
            long jE = positionHelper.getMinPosition() + progress;
            // The seek is flagged only for live streams whose target lies within the helper's
            // range.
            boolean z10 = remoteMediaClient.isLive() && positionHelper.isInRange(jE);
            remoteMediaClient.seek(new SeekRequest(jE, 0, z10, null));
        }
    }

    /**
     * Completes a swipe dismissal once the behavior's w check allows it. The view is moved fully
     * off-screen, hidden, and reported to the dismiss listener.
     */
    @Override
    public final boolean onSwipe(View view) {
        int layoutDirection;
        boolean zW = ((SwipeDismissBehavior) this.target).w(view);
        if (zW) {
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            if (view.getLayoutDirection() == 1) {
                layoutDirection = 1;
            } else {
                layoutDirection = 0;
            }
            int i10 = ((SwipeDismissBehavior) this.target).e;
            // The view moves left when e is 0 in a right-to-left layout, or e is 1 in a
            // left-to-right one. For example, width 200, e = 0 and RTL give an offset of -200;
            // otherwise the view moves right by its width.
            boolean z10 = (i10 == 0 && layoutDirection != 0) || (i10 == 1 && layoutDirection == 0);
            int width = view.getWidth();
            if (z10) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            TaggedHolder taggedHolder = ((SwipeDismissBehavior) this.target).b;
            if (taggedHolder != null) {
                taggedHolder.onDismiss(view);
            }
            return true;
        }
        return zW;
    }

    /**
     * True if any child period is active; an empty array gives false.
     */
    @Override
    public final boolean isActive() {
        for (MediaPeriod mediaPeriod : ((MediaPeriod[]) this.target)) {
            if (mediaPeriod.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Long.MIN_VALUE means a child has no pending event, so such children are skipped when taking
     * the minimum.
     */
    @Override
    public final long getNextEventTime() {
        long jMin = Long.MAX_VALUE;
        for (MediaPeriod mediaPeriod : ((MediaPeriod[]) this.target)) {
            long jH = mediaPeriod.getNextEventTime();
            if (jH != Long.MIN_VALUE) {
                jMin = Math.min(jMin, jH);
            }
        }
        // When no child has an event the answer is Long.MIN_VALUE, not Long.MAX_VALUE. For
        // example, children reporting {MIN_VALUE, 500, 300} give 300, and an empty array gives
        // MIN_VALUE.
        return jMin == Long.MAX_VALUE ? Long.MIN_VALUE : jMin;
    }

    /**
     * Repeats until no child makes progress. Each round advances the children whose next event is
     * the current earliest or falls at or before j10. Returns whether any child advanced in any
     * round.
     */
    @Override
    public final boolean advanceTo(long j10) {
        boolean z10 = false;
        boolean z12;
        do {
            long nextEventTime = getNextEventTime();
            if (nextEventTime == Long.MIN_VALUE) {
                return z10;
            }
            z12 = false;
            for (MediaPeriod mediaPeriod : (MediaPeriod[]) this.target) {
                long jH = mediaPeriod.getNextEventTime();
                // Children with no pending event are skipped, unless their value equals the
                // overall earliest, which is impossible here because the loop has already returned
                // on MIN_VALUE.
                if (jH == nextEventTime || (jH != Long.MIN_VALUE && jH <= j10)) {
                    z12 |= mediaPeriod.advanceTo(j10);
                }
            }
            // Progress from every round is kept, so a final round with no progress does not turn
            // the result false.
            z10 |= z12;
        } while (z12);
        return z10;
    }

    /**
     * Sends the same position to every child in array order.
     */
    @Override
    public final void seekTo(long j10) {
        for (MediaPeriod mediaPeriod : (MediaPeriod[]) this.target) {
            mediaPeriod.seekTo(j10);
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        f_2 client = (TelemetryClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zaa service = (TelemetryService) client.getService();
        y_2 data = (y_2) this.target;
        Parcel parcelZaa = service.zaa();
        // The y_2 target is written into the service's parcel and sent as transaction 1. The task
        // then completes with a null result.
        zac.zac(parcelZaa, data);
        service.zad(1, parcelZaa);
        taskCompletionSource.setResult(null);
    }

    /**
     * The delegate is set before the queued actions run, so each action sees it. The actions run
     * in queue order; the queue and saved state are then cleared.
     */
    public final void setStatusListener(MapDelegate mapDelegate) {
        MapFragmentDelegate mapFragmentDelegate = (MapFragmentDelegate) this.target;
        mapFragmentDelegate.delegate = mapDelegate;
        Iterator it = ((LinkedList) mapFragmentDelegate.pendingActions).iterator();
        while (it.hasNext()) {
            ((DeferredAction) it.next()).run();
        }
        ((MapFragmentDelegate) this.target).pendingActions.clear();
        ((MapFragmentDelegate) this.target).savedState = null;
    }

    @Override
    public final void onChildAdded(MediaPeriod mediaPeriod) {
        StreamWrapper streamWrapper = (StreamWrapper) mediaPeriod;
        StreamPeriod streamPeriod = (StreamPeriod) this.target;
        // The period's callback receives the period itself, not the child that was added.
        streamPeriod.callback.onChildAdded(streamPeriod);
    }

    /**
     * Forwards the connection result unchanged to the q_2 target.
     */
    @Override
    public final void c(ConnectionResult connectionResult) {
        ((q_2) this.target).c(connectionResult);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 26:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewHelper.viewMap;
                WindowInsetsCompat windowInsetsCompat2 = windowInsetsCompat;
                // Insets are stored only when the bar fits system windows; otherwise null is
                // stored.
                if (!appBarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = null;
                }
                // Work is done only when the stored insets change. The bar then draws itself only
                // if W is set and the top inset is positive.
                if (!Objects.equals(appBarLayout.H, windowInsetsCompat2)) {
                    appBarLayout.H = windowInsetsCompat2;
                    appBarLayout.setWillNotDraw(!(appBarLayout.W != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // Both branches return the incoming insets unchanged.
                return windowInsetsCompat;
            default:
                SheetDialog sheetDialog = (SheetDialog) this.target;
                InsetsCallback insetsCallback = sheetDialog.insetsCallback;
                // The old callback is removed before its replacement is built from the new insets,
                // so the behavior never holds a stale one.
                if (insetsCallback != null) {
                    sheetDialog.behavior.W.remove(insetsCallback);
                }
                SheetDialog sheetDialog2 = (SheetDialog) this.target;
                sheetDialog2.insetsCallback = new InsetsCallback(sheetDialog2.container, windowInsetsCompat);
                SheetDialog sheetDialog3 = (SheetDialog) this.target;
                sheetDialog3.insetsCallback.setWindow(sheetDialog3.getWindow());
                SheetDialog sheetDialog4 = (SheetDialog) this.target;
                BottomSheetBehavior bottomSheetBehavior = sheetDialog4.behavior;
                InsetsCallback insetsCallback2 = sheetDialog4.insetsCallback;
                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps the callback from being listed twice.
                if (!arrayList.contains(insetsCallback2)) {
                    arrayList.add(insetsCallback2);
                }
                return windowInsetsCompat;
        }
    }

    /**
     * Fits the bitmap into a 16:9 frame as wide as the source, centred vertically. A null bitmap
     * is passed on as null.
     */
    @Override
    public final void zza(Bitmap bitmap) {
        CastLogger castLogger = ImageLoader.LOG;
        Bitmap bitmapCreateBitmap = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            // The frame height is 9/16 of the width, rounded to the nearest integer; a width of
            // 1600 gives 900.
            int i10 = (int) ((9.0f * width / 16.0f) + 0.5f);
            float f10 = i10;
            // A negative offset crops the source top and bottom, and a positive one leaves bands.
            // For example, 1600x1200 gives -150 (150 rows cut from each edge), and 1600x600 gives
            // +150.
            float height = (f10 - bitmap.getHeight()) / 2.0f;
            RectF rectF = new RectF(0.0f, height, width, bitmap.getHeight() + height);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap with no known config falls back to ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            bitmapCreateBitmap = Bitmap.createBitmap(width, i10, config);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            canvas.drawBitmap(bitmap, null, rectF, null);
        }
        ((ImageLoader) this.target).onBitmapReady(bitmapCreateBitmap, 0);
    }

    public final void notifyProgress(int i10, boolean z10) {
        MediaUiController mediaUiController = (MediaUiController) this.target;
        // Listeners get the absolute position, the helper's minimum plus i10, only when z10 is
        // true. Otherwise nothing is reported.
        if (z10) {
            Iterator it = mediaUiController.seekBarListeners.iterator();
            while (it.hasNext()) {
                ((zzcr) it.next()).zzb(mediaUiController.positionHelper.getMinPosition() + i10);
            }
            return;
        }
        mediaUiController.getClass();
    }

    @Override
    public final void e(ConnectionResult connectionResult) {
        // Error code 0 means success, so the remote service is requested with the client's scopes.
        // On failure the result goes to the zzc callback only if one exists.
        if (connectionResult.errorCode == 0) {
            f_2 client = (f_2) this.target;
            client.getRemoteService(null, client.getScopes());
        } else if (f_2.zzc((f_2) this.target) != null) {
            f_2.zzc((f_2) this.target).c(connectionResult);
        }
    }

    public final void onAudioSinkError(Exception exc) {
        MediaLogger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        final ProgressTracker progressTracker = ((AudioSinkHost) this.target).eventDispatcher;
        Handler handler = (Handler) progressTracker.handler;
        // With no handler the error is only logged and the event dispatcher never sees it.
        if (handler != null) {
            handler.post(new AudioEventTask(progressTracker, exc, 0));
        }
    }

    /**
     * Called once per wrapper that has finished preparing. Only the call that brings pendingCount
     * down to zero builds the merged track groups and reports the period as prepared.
     */
    public final void finishSetup() {
        int i10 = ((StreamPeriod) this.target).pendingCount - 1;
        ((StreamPeriod) this.target).pendingCount = i10;
        if (i10 > 0) {
            return;
        }
        // The first pass counts the groups so the array can be sized exactly.
        int iH = 0;
        for (StreamWrapper streamWrapper : ((StreamPeriod) this.target).wrappers) {
            streamWrapper.assertPrepared();
            iH += streamWrapper.trackGroups.length;
        }
        TrackGroupItem[] trackGroupItemArr = new TrackGroupItem[iH];
        StreamWrapper[] streamWrappers = ((StreamPeriod) this.target).wrappers;
        int i11 = 0;
        // The second pass copies groups in wrapper order. For example, wrappers with 2 and 3
        // groups fill indices 0-1 and then 2-4.
        for (StreamWrapper streamWrapper2 : streamWrappers) {
            streamWrapper2.assertPrepared();
            int i12 = streamWrapper2.trackGroups.length;
            for (int i13 = 0; i13 < i12; i13++) {
                streamWrapper2.assertPrepared();
                trackGroupItemArr[i11] = streamWrapper2.trackGroups.get(i13);
                i11++;
            }
        }
        ((StreamPeriod) this.target).trackGroups = new TrackGroupArray(trackGroupItemArr);
        ((StreamPeriod) this.target).callback.onPrepared((StreamPeriod) this.target);
    }

    /**
     * Scans back-to-back ID3 tags at the reader's peek position. Only the first tag is decoded,
     * and the peek position is left just past the last tag.
     */
    public final Metadata parseId3Tag(DataReader dataReader, DecoderConfig decoderConfig) throws IOException {
        Metadata metadata = null;
        int i10 = 0;
        while (true) {
            // Only a short read of the 10-byte header ends the scan quietly. A short read of a tag
            // body throws.
            try {
                dataReader.peekFully(((ByteBufferReader) this.target).data, 0, 10);
            } catch (EOFException unused) {
                // End of input before a full header means there are no more tags.
                break;
            }
            ((ByteBufferReader) this.target).setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag header
            if (((ByteBufferReader) this.target).readUnsignedInt24() != 4801587) {
                // The first non-ID3 header stops the scan, so it covers only leading tags.
                break;
            }
            ((ByteBufferReader) this.target).skipBytes(3);
            // Skipping the 3 bytes of version and flags puts the reader at offset 6, where the
            // 4-byte synchsafe body size begins.
            int x10 = ((ByteBufferReader) this.target).readSynchSafeInt();
            // The total tag length adds back the 10-byte header; a body of 1000 gives 1010.
            int i11 = x10 + 10;
            // Later tags are skipped by size without being decoded.
            if (metadata == null) {
                byte[] bArr = new byte[i11];
                System.arraycopy(((ByteBufferReader) this.target).data, 0, bArr, 0, 10);
                dataReader.peekFully(bArr, 10, x10);
                metadata = new Id3Decoder(decoderConfig).decode(bArr, i11);
            } else {
                dataReader.advancePeekPosition(x10);
            }
            i10 += i11;
        }
        // The peek position is rewound and then moved over all scanned tags, so following data is
        // peeked from just after them.
        dataReader.resetPeekPosition();
        dataReader.advancePeekPosition(i10);
        return metadata;
    }

    /**
     * Entries are matched by identity, and every match is marked released and removed. Removing
     * while iterating works because a CopyOnWriteArrayList iterator walks a snapshot.
     */
    public final void removeListener(final EventListener eventListener) {
        for (final ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.target) {
            if (listenerEntry.listener == eventListener) {
                listenerEntry.released = true;
                ((CopyOnWriteArrayList) this.target).remove(listenerEntry);
            }
        }
    }

    public final void onForeground() {
        switch (this.type) {
            // Type 13 notifies the status listeners first and then the remote listeners.
            case 13:
                for (StatusListener statusListener : (CopyOnWriteArrayList<StatusListener>) ((RemoteMediaClient) this.target).statusListeners) {
                    statusListener.onStatusUpdated();
                }
                for (RemoteListener remoteListener : (CopyOnWriteArrayList<RemoteListener>) ((RemoteMediaClient) this.target).remoteListeners) {
                    remoteListener.onUpdate();
                }
                break;
            default:
                ((AnalyticsRuntime) this.target).checkOnWorkerThread();
                SessionPreferences sessionPreferences = ((AnalyticsRuntime) this.target).getPreferences();
                ((ViewBindingCompanion) ((AnalyticsRuntime) this.target).zzb()).getClass();
                // An expired session always raises startNewSession. It is acted on here only when
                // the process is in the foreground; otherwise the flag waits for onTimeUpdate.
                if (sessionPreferences.isSessionExpired(System.currentTimeMillis())) {
                    ((AnalyticsRuntime) this.target).getPreferences().startNewSession.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // Importance 100 is ActivityManager's foreground importance level.
                    if (runningAppProcessInfo.importance == 100) {
                        ((AnalyticsRuntime) this.target).zzj().debug.log("Detected application was in foreground");
                        ((ViewBindingCompanion) ((AnalyticsRuntime) this.target).zzb()).getClass();
                        // The session starts at the current wall-clock time, with z10 false, so
                        // _aib is never added here.
                        startSession(System.currentTimeMillis(), false);
                    }
                }
        }
    }

    /**
     * Same minimum rule as getNextEventTime, with Long.MIN_VALUE meaning no answer.
     */
    @Override
    public final long getNextTimeUntilEvent() {
        long jMin = Long.MAX_VALUE;
        for (MediaPeriod mediaPeriod : ((MediaPeriod[]) this.target)) {
            long jM = mediaPeriod.getNextTimeUntilEvent();
            if (jM != Long.MIN_VALUE) {
                jMin = Math.min(jMin, jM);
            }
        }
        return jMin == Long.MAX_VALUE ? Long.MIN_VALUE : jMin;
    }

    @Override
    public final void onSuccess(Object obj) {
        CastContextHolder castContextHolder = (CastContextHolder) this.target;
        Bundle bundle = (Bundle) obj;
        castContextHolder.getClass();
        // Passes the result bundle, together with that key, to zzah.zza.
        zzah.zza(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
    }
}
