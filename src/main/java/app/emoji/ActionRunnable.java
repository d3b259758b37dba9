/*
 * Packs a deferred action into one Runnable: the constructor stores three untyped objects and a
 * kind code, and run() switches on the kind, casts the objects to the types that branch expects
 * and performs the action once. Callers must pair each kind with objects of matching types, or the
 * casts throw ClassCastException when the task runs rather than when it is built. Kind 0 is the
 * background step of emoji metadata loading started by EmojiInitializer.loadMetadata. The other
 * kinds forward fragment transition work, in-app messaging, media player events, task completion
 * and HTTP callbacks to the objects they capture.
 */
package app.emoji;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.g2_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.x1_2;
import androidx.fragment.app.z1_2;

import callback.FlowCollectorHelper;

import executors.Intrinsics;

import codec.ReuseEvaluation;

import collection.IndexedArrayMap;

import com.zenvoto.core.activity.ActivityLifecycleActionRegistry;
import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.core.request.RequestManager;
import com.zenvoto.core.request.model.RequestModel;
import com.zenvoto.core.worker.DelegatorCompletionHandler;
import com.zenvoto.di.DefaultZenvotoComponent;
import com.zenvoto.inapp.ui.InlineInAppView;
import com.zenvoto.mobileengage.api.event.EventHandler;
import com.zenvoto.mobileengage.iam.OverlayInAppPresenter;
import com.zenvoto.mobileengage.iam.model.InAppMetaData;
import com.zenvoto.mobileengage.iam.webview.IamWebView;
import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import dispatch.ErrorEntry;
import dispatch.ErrorListener;

import events.EventCollector;
import events.EventSink;
import events.EventTime;
import events.FormatEvent;
import events.QueueTracker;

import http.AsyncCallTask;
import http.HttpCall;
import http.ResponseCallback;
import http.SummaryItem;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.LoadedListenerAdapter;

import lists.ItemArrayList;
import lists.ItemList;
import lists.ListFactory;

import media.LoadInfo;
import media.LoadListener;
import media.MediaPeriodKey;
import media.PeriodEntry;

import org.json.JSONObject;

import platform.PlatformInfo;

import player.ComponentListener;
import player.PlaybackHost;
import player.PlayerEngine;
import player.PlayerInternals;
import player.QueueUpdater;
import player.TrackFormat;

import provider.BitmapDescriptorFactory;

import render.ListenerDispatcher;
import render.RenderListener;

import services.IntentTaskService;

import taskutil.BackgroundExecutors;
import taskutil.ResultForwarder;

import tracking.ProgressTracker;

// Each kind runs a different deferred action on the three captured objects.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 14 and 16 to 19 have their own case, and every other
     * value, 15 included, takes the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * First constructor argument, usually the object the action works on, such as the
     * EmojiInitializer for kind 0. Like payload and extra, its real type depends on kind.
     */
    public final Object target;

    /**
     * Arguments arrive as target, payload, extra, kind, which is not the order the fields are
     * declared in; EmojiInitializer passes (this, callback, executor, 0).
     */
    public ActionRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public final Object extra;

    @Override
    public final void run() {
        switch (this.kind) {
            // Runs on the one-thread pool made in EmojiInitializer.loadMetadata. If settings load,
            // the pool goes to the font loader and loading continues through
            // ShutdownOnCompleteCallback, which shuts the pool down when loading ends; the return
            // skips the throw. Null settings reach the RuntimeException, which the catch turns
            // into a failure report.
            case 0:
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.target;
                FlowCollectorHelper flowCollectorHelper = (FlowCollectorHelper) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // Null check only: a null initializer throws here, before the try, so it escapes
                // run() instead of reaching onFailed.
                emojiInitializer.getClass();
                try {
                    Settings settings = BitmapDescriptorFactory.loadSettings(emojiInitializer.context);
                    if (settings != null) {
                        FontLoader fontLoader = (FontLoader) settings.loader;
                        // The executor field is written while holding the loader's own lock
                        // object, so code that reads it under the same lock sees the new pool.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        settings.loader.loadMetadata(new ShutdownOnCompleteCallback(flowCollectorHelper, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    flowCollectorHelper.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Ends the container's view transition for the view before the effect object is handed
            // onward; the two checks stop at a null container or effect before either step.
            case 1:
                ViewGroup viewGroup = (ViewGroup) this.target;
                View view = (View) this.payload;
                androidx.fragment.app.f_2 animationEffect = (androidx.fragment.app.f_2) this.extra;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(animationEffect, "this$0");
                viewGroup.endViewTransition(view);
                animationEffect.c.a.c(animationEffect);
                return;
            // The reversed flag picks which operation's object is asked for its enter-transition
            // callback: the second operation's when reversed, otherwise the first's. The returned
            // value is not kept, and the shared-elements map is only checked for null.
            case 2:
                g2_2 firstOperation = (g2_2) this.target;
                g2_2 secondOperation = (g2_2) this.payload;
                androidx.fragment.app.p_2 transitionEffect = (androidx.fragment.app.p_2) this.extra;
                Intrinsics.checkNotNullParameter(transitionEffect, "this$0");
                l0_2 inFragment = firstOperation.c;
                l0_2 outFragment = secondOperation.c;
                IndexedArrayMap sharedElements = transitionEffect.n;
                boolean reversed = transitionEffect.o;
                x1_2 transitionImpl = s1_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
                if (reversed) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            // Checks the captured object and rect, then hands the rect and view to the static
            // helper; the view itself is not null-checked here.
            case 3:
                z1_2 impl = (z1_2) this.target;
                View epicenterView = (View) this.payload;
                Rect rect = (Rect) this.extra;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                z1_2.j(rect, epicenterView);
                return;
            // Kinds 4 to 6 forward target, payload and extra, in that order, to a static method of
            // the target's class.
            case 4:
                ActivityLifecycleActionRegistry.a((ActivityLifecycleActionRegistry) this.target, (List) this.payload, (Activity) this.extra);
                return;
            case 5:
                RequestManager.a((RequestManager) this.target, (RequestModel) this.payload, (CompletionListener) this.extra);
                return;
            case 6:
                DelegatorCompletionHandler.a((DelegatorCompletionHandler) this.target, (String) this.payload, (Exception) this.extra);
                return;
            // The optional "payload" object of the JSON, which is null when absent or not an
            // object, goes to the event handler with the current activity. The action is silently
            // dropped when the event name, the current activity or the handler is null.
            case 7:
                JSONObject json = (JSONObject) this.target;
                DefaultZenvotoComponent defaultZenvotoComponent = (DefaultZenvotoComponent) this.payload;
                String eventName = (String) this.extra;
                Intrinsics.checkNotNullParameter(json, "$json");
                Intrinsics.checkNotNullParameter(defaultZenvotoComponent, "this$0");
                JSONObject optJSONObject = json.optJSONObject("payload");
                Activity activity = defaultZenvotoComponent.getCurrentActivityProvider().get();
                if (!(eventName == null || activity == null)) {
                    EventHandler eventHandler = defaultZenvotoComponent.getInAppInternal().getEventHandler();
                    if (eventHandler != null) {
                        eventHandler.handleEvent(activity, eventName, optJSONObject);
                        return;
                    }
                    return;
                }
                return;
            // Loads the HTML into the view's web view, tagged with the campaign id; a null web
            // view fails the check and nothing loads.
            case 8:
                InlineInAppView inlineInAppView = (InlineInAppView) this.target;
                String html = (String) this.payload;
                String campaignId = (String) this.extra;
                Intrinsics.checkNotNullParameter(inlineInAppView, "this$0");
                Intrinsics.checkNotNullParameter(html, "$html");
                Intrinsics.checkNotNullParameter(campaignId, "$campaignId");
                IamWebView iamWebView = inlineInAppView.iamWebView;
                Intrinsics.checkNotNull(iamWebView);
                iamWebView.load(html, new InAppMetaData(campaignId, null, null), new LoadedListenerAdapter(inlineInAppView, 2));
                return;
            // Here the owning presenter is the third object and the exception the first, unlike
            // the order in kinds 4 to 6.
            case 9:
                OverlayInAppPresenter.c((Exception) this.target, (MessageLoadedListener) this.payload, (OverlayInAppPresenter) this.extra);
                return;
            // Rebuilds the tracked play queue from the item list. For periods [A, B] and key C,
            // the queue becomes [A, B], with head A and tail C. An empty list replaces the queue
            // but keeps the old head and tail. The playing period is computed only when none is
            // set, and then the tracker refreshes from the host's snapshot.
            case 10:
                QueueUpdater queueUpdater = (QueueUpdater) this.target;
                ItemList itemList = (ItemList) this.payload;
                MediaPeriodKey periodKey = (MediaPeriodKey) this.extra;
                queueUpdater.getClass();
                ItemArrayList periods = itemList.toList();
                EventCollector queueCollector = (EventCollector) queueUpdater.collector;
                PlaybackHost host = queueCollector.host;
                host.getClass();
                QueueTracker tracker = queueCollector.queueTracker;
                tracker.getClass();
                tracker.queue = ListFactory.from(periods);
                if (!periods.isEmpty()) {
                    tracker.head = (MediaPeriodKey) periods.get(0);
                    // Null check only: a null key throws after the head was already updated,
                    // leaving the tail unchanged.
                    periodKey.getClass();
                    tracker.tail = periodKey;
                }
                if (tracker.playing == null) {
                    tracker.playing = QueueTracker.findPlaying(host, tracker.queue, tracker.head, tracker.periodState);
                }
                tracker.update(((PlayerEngine) host).snapshot());
                return;
            // The pair carries the index as first and the period key as second, and both go with
            // the exception to the collector's load-error handler.
            case 11:
                ProgressTracker progressTracker = (ProgressTracker) this.target;
                Pair pair = (Pair) this.payload;
                Exception exception = (Exception) this.extra;
                EventSink sink = ((PlayerInternals) progressTracker.delegate).events;
                ((EventCollector) sink).onLoadError((Integer) pair.first, (MediaPeriodKey) pair.second, exception);
                return;
            // One EventTime is built and used both in the FormatEvent and for dispatch, so the two
            // carry the same time. Kind 16 does the same with code 1017 and last argument 1, where
            // this branch uses 1009 and 0.
            case 12:
                ProgressTracker progressTracker2 = (ProgressTracker) this.target;
                TrackFormat format = (TrackFormat) this.payload;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.extra;
                ComponentListener componentListener = (ComponentListener) progressTracker2.delegate;
                int platformLevel = PlatformInfo.level;
                componentListener.getClass();
                PlayerEngine engine = ((ComponentListener) progressTracker2.delegate).engine;
                engine.getClass();
                EventCollector formatCollector = (EventCollector) engine.eventCollector;
                EventTime eventTime = formatCollector.newEventTime();
                formatCollector.dispatch(eventTime, 1009, new FormatEvent(eventTime, format, evaluation, 0));
                return;
            // Kinds 13 and 14 copy the index and period id out of the captured entry and pass
            // them, with the third object, to the listener.
            case 13:
                ErrorEntry errorEntry = (ErrorEntry) this.target;
                ErrorListener errorListener = (ErrorListener) this.payload;
                errorListener.onError(errorEntry.index, errorEntry.periodId, (Exception) this.extra);
                return;
            case 14:
                PeriodEntry periodEntry = (PeriodEntry) this.target;
                LoadListener loadListener = (LoadListener) this.payload;
                loadListener.onLoad(periodEntry.index, periodEntry.periodId, (LoadInfo) this.extra);
                return;
            case 16:
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                RenderListener renderListener = (RenderListener) dispatcher.listener;
                TrackFormat videoFormat = (TrackFormat) this.payload;
                ReuseEvaluation videoEvaluation = (ReuseEvaluation) this.extra;
                int videoPlatformLevel = PlatformInfo.level;
                renderListener.getClass();
                PlayerEngine videoEngine = ((ComponentListener) renderListener).engine;
                videoEngine.getClass();
                EventCollector videoCollector = (EventCollector) videoEngine.eventCollector;
                EventTime videoEventTime = videoCollector.newEventTime();
                videoCollector.dispatch(videoEventTime, 1017, new FormatEvent(videoEventTime, videoFormat, videoEvaluation, 1));
                return;
            // Calls the callable on the current thread and expects a Task back; its continuation
            // runs on the given executor and forwards the result into the completion source. An
            // Exception from the call, or a ClassCastException from a non-Task result, fails the
            // source instead, while an Error escapes run().
            case 17:
                Callable callable = (Callable) this.target;
                Executor executor = (Executor) this.payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                ExecutorService executorService = BackgroundExecutors.pool;
                try {
                    ((Task) callable.call()).continueWith(executor, new ResultForwarder(1, taskCompletionSource));
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            // The finally completes the source with a null result even when handleIntent throws,
            // so waiters are released; the exception still propagates out of run().
            case 18:
                IntentTaskService intentService = (IntentTaskService) this.target;
                Intent intent = (Intent) this.payload;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.extra;
                int serviceMarker = IntentTaskService.marker;
                intentService.getClass();
                try {
                    intentService.handleIntent(intent);
                } finally {
                    taskCompletionSource2.setResult(null);
                }
                return;
            // A canceled call gets an IOException with the message "Canceled" in place of the
            // summary item, so the callback receives exactly one of the two.
            case 19:
                AsyncCallTask callTask = (AsyncCallTask) this.target;
                ResponseCallback responseCallback = (ResponseCallback) this.payload;
                SummaryItem summaryItem = (SummaryItem) this.extra;
                HttpCall httpCall = (HttpCall) callTask.call;
                if (httpCall.cancellation.isCanceled()) {
                    responseCallback.onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(httpCall, summaryItem);
                    return;
                }
            // Any kind without its own case, including 15, treats the objects as a failed call and
            // passes the throwable to onFailure.
            default:
                AsyncCallTask failedTask = (AsyncCallTask) this.target;
                ResponseCallback failureCallback = (ResponseCallback) this.payload;
                Throwable failure = (Throwable) this.extra;
                failureCallback.onFailure((HttpCall) failedTask.call, failure);
                return;
        }
    }
}
