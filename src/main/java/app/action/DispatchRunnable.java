/*
 * Gathers many small deferred tasks into one Runnable type, so the same class can be posted for
 * each of them. The constructor keeps a target and a kind. run() switches on kind, casts the
 * target to the type that branch expects and does that branch's work. A target of the wrong type
 * for its kind fails with ClassCastException only when run() executes, not at construction. Some
 * branches take the target's lock. Others clear or flag their own state, so a second run has
 * nothing left to do.
 */
package app.action;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.s1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.s0_2;

import a2.PathJoiner;
import f6.CountDownGate;
import app.main.StateHolder;
import g7.Player;
import h.Constants;
import hi.PickerCallback;
import app.sync.SyncManager;
import ia.PopupController;
import ia.PopupView;
import ii.SeekCancelHolder;
import j5.SyncClient;
import k7.SurfaceHolderHost;
import n5.SurfaceListener;
import o5.Action;
import o5.Presenter;
import o5.State;
import s5.Dispatcher;
import s5.Listener;
import s5.Subscription;
import u0.SyncCallback;
import u1.ItemHolder;
import u1.ViewBinder;
import y0.DragHelper;

import com.zenvoto.Zenvoto;
import com.zenvoto.config.ZenvotoConfig;
import com.zenvoto.core.connection.ConnectivityChangeReceiver;
import com.zenvoto.mobileengage.geofence.DefaultGeofenceInternal;
import com.zenvoto.mobileengage.iam.jsbridge.JSCommandFactory;
import com.zenvoto.mobileengage.iam.webview.IamWebViewClient;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** Deferred action whose work is selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Kinds with no case of their own, such as 2 or 26, fall through to the default branch and
     * must carry a PopupView.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Counter used only by the loop in kind 6.
        int index = 0;
        switch (kind) {
            case 0:
                DrawScheduler scheduler = (DrawScheduler) target;
                tb.h_2.j(scheduler, "this$0");
                // Runs the scheduler's pending task, then clears it so a later onDraw does not run
                // the same task again. If the task throws, the field stays set.
                Runnable pending = scheduler.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    scheduler.pendingRunnable = null;
                }
                return;
            case 1:
                BaseBindingFragment5.dispatch((BaseBindingFragment5) target);
                return;
            case 18:
                PathJoiner.join(target);
                int defaultMode = Constants.defaultMode;
                throw null;
            case 3:
                SeekCancelHolder seekCancelHolder = (SeekCancelHolder) target;
                tb.h_2.j(seekCancelHolder, "$seekCancelLambda");
                // With no callback stored, the branch does nothing.
                PickerCallback picker = (PickerCallback) seekCancelHolder.callback;
                if (picker != null) {
                    picker.invoke();
                    return;
                }
                return;
            case 4:
                ArrayList arrayList = (ArrayList) target;
                tb.h_2.j(arrayList, "$transitioningViews");
                s1_2.a(4, arrayList);
                return;
            case 5:
                l0_2.s((l0_2) target);
                return;
            case 6:
                ArrayList arrayList2 = (ArrayList) ((g1_2) target).n;
                int size = arrayList2.size();
                while (index < size) {
                    ((StateHolder) arrayList2.get(index)).getClass();
                    index++;
                }
                return;
            case 7:
                s0_2 owner = (s0_2) target;
                s0_2 instance = s0_2.J;
                tb.h_2.j(owner, "this$0");
                // When b is zero, c is set and ON_PAUSE goes out through u. Then, only if a is
                // also zero and c is set, ON_STOP follows and d is set. Example: b = 0 and a = 0
                // give ON_PAUSE then ON_STOP; b = 1 with c still false gives neither event.
                int resumedCount = owner.b;
                o_2 stopEvent = o_2.ON_STOP;
                if (resumedCount == 0) {
                    owner.c = true;
                    owner.u.e(o_2.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    owner.u.e(stopEvent);
                    owner.d = true;
                    return;
                }
                return;
            case 8:
                ((ViewBinder) target).bind();
                return;
            case 9:
                ((ItemHolder) target).position = -1;
                return;
            case 10:
                InputStream inputStream = (InputStream) target;
                HashMap cache = s2.o_2.a;
                e3.h_2.b(inputStream);
                return;
            case 11:
                s2.d0_2 task = (s2.d0_2) target;
                // With no result in d, nothing is delivered. A non-null value in a takes the
                // success path; a null value takes the failure path with the throwable in b.
                s2.c0_2 result = task.d;
                if (result != null) {
                    Object value = result.a;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are called over a copy of list a, so one that adds or
                            // removes listeners during its call does not disturb this loop.
                            for (Iterator iterator = new ArrayList<>(task.a).iterator(); iterator.hasNext();) {
                                s2.a0_2 resultListener = (s2.a0_2) iterator.next();
                                resultListener.onResult(value);
                            }
                        }
                    } else {
                        Throwable error = result.b;
                        synchronized (task) {
                            ArrayList list = new ArrayList<>(task.b);
                            // When no failure listener is registered, the error is logged instead
                            // of being dropped.
                            if (list.isEmpty()) {
                                e3.b_2.c("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                for (s2.a0_2 failureListener : (ArrayList<s2.a0_2>) list) {
                                    failureListener.onResult(error);
                                }
                            }
                        }
                    }
                }
                return;
            case 12:
                Zenvoto.a((ZenvotoConfig) target);
                return;
            case 13:
                ConnectivityChangeReceiver.a((ConnectivityChangeReceiver) target);
                return;
            case 14:
                DefaultGeofenceInternal.f((DefaultGeofenceInternal) target);
                return;
            case 15:
                JSCommandFactory jSCommandFactory = (JSCommandFactory) target;
                tb.h_2.j(jSCommandFactory, "this$0");
                // Without a close callback, the branch does nothing.
                PickerCallback onCloseTriggered = jSCommandFactory.getOnCloseTriggered();
                if (onCloseTriggered != null) {
                    onCloseTriggered.invoke();
                    return;
                }
                return;
            case 16:
                IamWebViewClient.a((IamWebViewClient) target);
                return;
            case 17:
                // Enqueues a kind-7 SyncCallback, built around the same manager, on the manager's
                // client.
                SyncManager syncManager = (SyncManager) target;
                syncManager.getClass();
                ((SyncClient) syncManager.client).enqueue(new SyncCallback(syncManager, 7));
                return;
            case 19:
                Presenter presenter = (Presenter) target;
                // The state is read once and passed both as the dispatch argument and inside the
                // kind-2 Action, so both see the same snapshot. The handler is flushed only after
                // dispatch returns.
                State state = presenter.currentState();
                presenter.dispatch(state, 1028, new Action(2, state));
                presenter.handler.flush();
                return;
            case 20:
                Subscription subscription = (Subscription) target;
                // A cancelled subscription is skipped, so running this twice notifies at most
                // once.
                if (!subscription.cancelled) {
                    Listener listener = subscription.listener;
                    if (listener != null) {
                        listener.onChange(subscription.value);
                    }
                    // The subscription is removed from its owner and marked cancelled even when it
                    // has no listener.
                    subscription.owner.subscriptions.remove(subscription);
                    subscription.cancelled = true;
                    return;
                }
                return;
            case 21:
                ((Dispatcher) target).dispatch((Object) null);
                return;
            case 22:
                CountDownGate countDownGate = (CountDownGate) target;
                // Decrement and checks happen under the gate's lock, and a closed gate ignores the
                // run. Example: count 1 becomes 0 and onZero runs; another run takes it to -1, so
                // an IllegalStateException is stored in error instead of calling onZero again.
                synchronized (countDownGate.lock) {
                    if (!countDownGate.closed) {
                        countDownGate.count--;
                        if (countDownGate.count <= 0) {
                            if (countDownGate.count < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Taking the same lock again here is allowed because Java monitors
                                // are reentrant.
                                synchronized (countDownGate.lock) {
                                    countDownGate.error = illegalStateException;
                                }
                            } else {
                                countDownGate.onZero();
                            }
                        }
                    }
                }
                return;
            case 23:
                Player player = (Player) target;
                int defaultValue = Player.defaultValue;
                player.setEnabled(false);
                return;
            case 24:
                SurfaceHolderHost surfaceHolderHost = (SurfaceHolderHost) target;
                // Every listener's player is first given a null surface, so none still holds the
                // surface; only then are texture and surface released.
                Surface surface = surfaceHolderHost.surface;
                if (surface != null) {
                    Iterator surfaceListeners = surfaceHolderHost.listeners.iterator();
                    while (surfaceListeners.hasNext()) {
                        ((SurfaceListener) surfaceListeners.next()).player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolderHost.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a second run finds nothing to detach or release.
                surfaceHolderHost.texture = null;
                surfaceHolderHost.surface = null;
                return;
            case 25:
                ((CarouselLayoutManager) target).s0();
                return;
            case 27:
                com.google.android.gms.common.api.internal.x_2 tracker = (com.google.android.gms.common.api.internal.x_2) target;
                // Clears c first. If e's drag helper i is absent or idle, y is called with b only
                // when e's field h equals 2; otherwise nothing happens. While the helper is still
                // settling, the value b goes to this object's own b method instead.
                tracker.c = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.e).i;
                if (dragHelper == null || !dragHelper.isSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.y(tracker.b);
                        return;
                    }
                    return;
                }
                tracker.b(tracker.b);
                return;
            case 28:
                ((PopupController) target).setPopupState(true);
                return;
            default:
                // Reads whether the spinner's popup is really showing and copies that into both
                // the view's state and its popupShowing field, so the two agree.
                PopupView popupView = (PopupView) target;
                boolean popupShowing = popupView.spinner.isPopupShowing();
                popupView.setPopupState(popupShowing);
                popupView.popupShowing = popupShowing;
                return;
        }
    }
}
