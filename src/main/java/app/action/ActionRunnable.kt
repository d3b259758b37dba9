/*
 * Packs a deferred call into a Runnable: the caller stores an integer selector and two untyped
 * arguments, and run() casts both to the types that selector expects, then forwards them to the
 * matching static helper or listener, or does the work inline. Most branches delegate elsewhere;
 * the clipboard, button-click, delayed-post, enqueue, strict-mode, view-state and task-queue
 * branches do their work here. If the argument types don't match the selector, the cast fails with
 * ClassCastException when the runnable runs.
 */
package app.action

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.g2_2
import androidx.fragment.app.p_2
import androidx.fragment.app.q_2
import androidx.fragment.app.r_2
import androidx.lifecycle.h_2
import androidx.profileinstaller.ProfileInstallerInitializer
import com.zenvoto.config.DefaultConfigInternal
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.core.activity.ActivityLifecycleAction
import com.zenvoto.core.activity.ActivityLifecycleActionRegistry
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.core.api.result.ResultListener
import com.zenvoto.core.handler.ConcurrentHandlerHolder
import com.zenvoto.core.request.RequestManager
import com.zenvoto.core.request.model.RequestModel
import com.zenvoto.core.shard.ShardModel
import com.zenvoto.core.util.getNullableString
import com.zenvoto.core.worker.DefaultWorker
import com.zenvoto.di.DefaultZenvotoDependencies
import com.zenvoto.inapp.ui.InlineInAppView
import com.zenvoto.mobileengage.device.DeviceInfoStartAction
import com.zenvoto.mobileengage.event.CacheableEventHandler
import com.zenvoto.mobileengage.geofence.GeofenceBroadcastReceiver
import com.zenvoto.mobileengage.iam.AppStartAction
import com.zenvoto.mobileengage.iam.OverlayInAppPresenter
import com.zenvoto.mobileengage.iam.dialog.action.SaveDisplayedIamAction
import com.zenvoto.mobileengage.iam.jsbridge.IamJsBridge
import com.zenvoto.mobileengage.iam.jsbridge.JSCommandFactory
import com.zenvoto.mobileengage.iam.model.buttonclicked.ButtonClicked
import com.zenvoto.mobileengage.iam.webview.IamWebView
import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener
import com.zenvoto.mobileengage.notification.NotificationCommandFactory
import com.zenvoto.mobileengage.notification.command.AppEventCommand
import com.zenvoto.mobileengage.service.NotificationActionUtils
import com.zenvoto.predict.`DefaultPredictInternal$recommendProducts$1`
import com.zenvoto.predict.api.model.Product
import fonts.TypefaceCallback
import location.GeofenceEvent
import org.json.JSONObject
import results.CompletionResult
import strictmode.PolicyViolation
import support.AsyncHandlerFactory
import support.ContextRunnable
import support.ViewStateApplier
import tasks.TaskQueue
import java.util.Random

// Runs one of several deferred actions, chosen by typeIndex, on the two captured arguments.
class ActionRunnable(@JvmField val typeIndex: Int, @JvmField val thisArg: Any, @JvmField val fstArg: Any) : Runnable {

    override fun run() {
        val fstArg = fstArg
        val thisArg = thisArg
        // Values 3 and 6 have no branch of their own, so they, like any value above 28 or below 0,
        // reach the else branch and are handled as a product-list result.
        when (typeIndex) {
            28 -> `DefaultPredictInternal$recommendProducts$1`.b(thisArg as ResultListener<List<Product>>, fstArg as Exception)
            27 -> NotificationActionUtils.a(thisArg as NotificationCommandFactory, fstArg as Intent)
            26 -> AppEventCommand.a(thisArg as CacheableEventHandler, fstArg as AppEventCommand)
            25 -> {
                thisArg as JSONObject
                fstArg as JSCommandFactory
                // The clipboard is set only when getNullableString gives a non-null value for the
                // text key; otherwise nothing is copied.
                thisArg.getNullableString("text")?.let {
                    fstArg.clipboardManager.setPrimaryClip(ClipData.newPlainText("copiedFromInapp", it))
                }
            }
            24 -> {
                fstArg as String
                thisArg as JSCommandFactory
                val repository = thisArg.buttonClickedRepository
                // Each !! on inAppMetaData throws NullPointerException when the metadata is null,
                // so it must be set before this branch runs; the click is stored in the repository
                // before the event is tracked.
                val campaignId = thisArg.inAppMetaData!!.campaignId
                repository.add(ButtonClicked(campaignId, fstArg, thisArg.timestampProvider.provideTimestamp()))
                val attributes = mutableMapOf("campaignId" to thisArg.inAppMetaData!!.campaignId, "buttonId" to fstArg)
                // sid and url go in only when non-null, so the map holds two to four entries; with
                // only url set it is campaignId, buttonId and url.
                if (thisArg.inAppMetaData!!.sid != null) {
                    attributes["sid"] = thisArg.inAppMetaData!!.sid as String
                }
                if (thisArg.inAppMetaData!!.url != null) {
                    attributes["url"] = thisArg.inAppMetaData!!.url as String
                }
                thisArg.inAppInternal.trackInternalCustomEvent("inapp:click", attributes, null)
            }
            23 -> IamJsBridge.a(thisArg as IamJsBridge, fstArg as JSONObject)
            22 -> SaveDisplayedIamAction.a(thisArg as String, fstArg as SaveDisplayedIamAction)
            21 -> OverlayInAppPresenter.b(thisArg as MessageLoadedListener, fstArg as OverlayInAppPresenter)
            20 -> AppStartAction.a(thisArg as AppStartAction, fstArg as ConcurrentHandlerHolder)
            19 -> GeofenceBroadcastReceiver.a(thisArg as GeofenceBroadcastReceiver, fstArg as GeofenceEvent)
            18 -> DeviceInfoStartAction.a(thisArg as DeviceInfoStartAction, fstArg as ConcurrentHandlerHolder)
            17 -> InlineInAppView.a(thisArg as InlineInAppView, fstArg as String)
            16 -> InlineInAppView.b(thisArg as InlineInAppView, fstArg as IamWebView)
            15 -> DefaultZenvotoDependencies.a(thisArg as DefaultZenvotoDependencies, fstArg as ZenvotoConfig)
            14 -> DefaultWorker.a(thisArg as DefaultWorker, fstArg as RequestModel)
            13 -> RequestManager.b(thisArg as RequestManager, fstArg as ShardModel)
            12 -> ConcurrentHandlerHolder.a(thisArg as ConcurrentHandlerHolder, fstArg as Runnable)
            11 -> ActivityLifecycleActionRegistry.b(thisArg as ActivityLifecycleActionRegistry, fstArg as ActivityLifecycleAction)
            10 -> DefaultConfigInternal.b(thisArg as CompletionListener, fstArg as CompletionResult)
            9 -> {
                thisArg as ProfileInstallerInitializer
                fstArg as Context
                // On API 28 and above the handler comes from AsyncHandlerFactory, and older
                // versions get a plain Handler; both target the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Post the work after a randomized delay of at least five seconds.
                val delay = Random().nextInt(Math.max(1000, 1))
                // nextInt(1000) returns 0 to 999, so the posted delay falls between 5000 and 5999
                // ms; a draw of 250 gives 5250 ms.
                handler.postDelayed(ContextRunnable(fstArg, 0), (delay + 5000).toLong())
            }
            8 -> {
                thisArg as h_2
                fstArg as Runnable
                // check throws IllegalStateException with this message when offer returns false,
                // so a() is called only after the runnable was accepted.
                check(thisArg.d.offer(fstArg)) { "cannot enqueue any more runnables" }
                thisArg.a()
            }
            7 -> {
                fstArg as PolicyViolation
                thisArg as String
                val tag = "FragmentStrictMode"
                val message = "Policy violation with PENALTY_DEATH in $thisArg"
                // The violation is logged at error level and then thrown, so the thread running
                // this runnable ends with that exception instead of returning normally.
                Log.e(tag, message, fstArg)
                throw fstArg
            }
            5 -> {
                thisArg as p_2
                fstArg as ViewGroup
                // Each entry's operation is applied only when its view is non-null; entries
                // without a view are skipped.
                for (info in thisArg.c as List<q_2>) {
                    val operation = info.a
                    val view = operation.c.view
                    if (view != null) {
                        ViewStateApplier.applyState(operation.a, view, fstArg)
                    }
                }
            }
            4 -> (thisArg as r_2).a(fstArg as g2_2)
            2 -> (thisArg as TypefaceCallback).onTypefaceRetrieved(fstArg as Typeface)
            1 -> {
                thisArg as TaskQueue
                fstArg as Runnable
                // finally makes scheduleNext run even when the task throws, so the queue keeps
                // advancing; the task's exception still propagates afterwards.
                try {
                    fstArg.run()
                } finally {
                    thisArg.scheduleNext()
                }
            }
            // The new ActionObserver gets selector 0 and holds both the dispatcher and this
            // fragment.
            0 -> (thisArg as BaseBindingFragment<*>).registry.addObserver(ActionObserver(0, fstArg as Dispatcher<*, *>, thisArg))
            else -> `DefaultPredictInternal$recommendProducts$1`.a(thisArg as ResultListener<List<Product>>, fstArg as List<Product>)
        }
    }
}
