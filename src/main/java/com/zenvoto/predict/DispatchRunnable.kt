/*
 * Sends one run() call to one of many unrelated small jobs, chosen by an integer code. The jobs
 * cover player updates, audio release, DRM sessions, dependency providers, futures, transport
 * uploads and a date picker. Each branch casts target and payload to the types its code expects,
 * so a caller must pair the code with matching objects or run() throws ClassCastException. The
 * class keeps no state of its own; branches read and change state held on the target objects,
 * sometimes under that object's own lock. Every code that is not listed falls through to the
 * date-picker branch.
 */
package com.zenvoto.predict

import analytics.AnalyticsCollector
import analytics.ExceptionAnalyticsEvent
import analytics.StringAnalyticsEvent

import android.app.job.JobParameters
import android.content.Intent
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface

import audio.AudioTrackUtil

import audioevents.ProgressTracker

import checks.ScioExt

import com.bumptech.glide.d_2
import com.zenvoto.core.api.result.ResultListener
import com.zenvoto.core.response.ResponseModel
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

import common_ui.business_components.common.date_picker.DatePickerComponent

import components.LazySet
import components.OptionalProvider

import concurrent.CallbackFuture
import concurrent.PriorityThreadFactory

import datepicker.PageDatePickerFragment

import drm.SessionReference

import events.ListenerEvent

import extractor.SeekMap
import extractor.UnseekableSeekMap

import inject.Provider

import intents.IntentHandler

import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import network.NetworkTypeListener

import player.ComponentListener
import player.ExoPlaybackException
import player.Format
import player.MediaSourceHolderSnapshot
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerImplInternal
import player.PlayerMessage
import player.PlaylistTimeline

import playlist.PlaylistBundle

import results.ResultSource

import runtime.TransportImpl
import runtime.TransportRuntime

import sending.TransportSender

import source.ProgressiveMediaPeriod

import spherical.SphericalSurfaceView

import sync.ConditionVariable

import tasks.FutureHolder

import transport.Priority

import util.NetworkTypeObserver
import util.PlayerLog

import video.VideoEventDispatcher
import video.VideoEventListener
import video.VideoSize

/**
 * Runs one of several small tasks, chosen by [taskType], on [target] with [payload].
 */
class DispatchRunnable(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Casts to generic types such as ResultListener<ResponseModel?> and OptionalProvider<Any?>
     * cannot check the type argument at runtime, so a wrong argument fails only later, where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Nothing here catches a ClassCastException or NullPointerException from a mismatched code
        // and objects, so either one reaches whatever thread or executor called run().
        when (taskType) {
            0 -> {
                // The listener and the response, which may be null, are handed to
                // DefaultPredictInternalRecommendProducts1.deliverResult, which decides how the
                // result is delivered.
                DefaultPredictInternalRecommendProducts1.deliverResult(target as ResultListener<ResponseModel?>, payload as ResponseModel?)
            }
            1 -> {
                val service = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // Passing false to JobService.jobFinished tells the scheduler that the job does
                // not need to be rescheduled.
                service.jobFinished(params, false)
            }
            2 -> {
                val playerEvent = target as PlayerImpl
                val newTimelineUpdate = payload as PlaybackInfoUpdate
                // Subtracts this update's acknowledgements from the player's pending count; for
                // example, 3 pending minus 2 acks leaves 1, so the block below is skipped until a
                // later update brings the count to 0.
                playerEvent.pendingOperationAcks -= newTimelineUpdate.operationAcks
                val playbackInfoUpdateListenerInternalsListener = playerEvent.pendingOperationAcks
                // The discontinuity reason and the play-when-ready reason are stored on the player
                // even while acks remain outstanding, so they survive until a later update is
                // applied.
                if (newTimelineUpdate.positionDiscontinuity) {
                    playerEvent.pendingDiscontinuityReason = newTimelineUpdate.discontinuityReason
                    playerEvent.pendingDiscontinuity = true
                }
                if (newTimelineUpdate.hasPlayWhenReadyChangeReason) {
                    playerEvent.pendingPlayWhenReadyChangeReason = newTimelineUpdate.playWhenReadyChangeReason
                }
                // The update is applied once every pending operation has been acknowledged.
                if (playbackInfoUpdateListenerInternalsListener == 0) {
                    val timeline = newTimelineUpdate.playbackInfo.timeline
                    // Masking state is cleared only when the timeline changes from non-empty to
                    // empty; an update from empty to empty leaves it as it is.
                    if (!playerEvent.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerEvent.maskingWindowIndex = -1
                        playerEvent.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline whose child timelines
                        // match the player's snapshots one to one; checkState fails if the counts
                        // differ, and otherwise each snapshot gets the child at its own index.
                        val currentMediaItemIndex = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        ScioExt.checkState(currentMediaItemIndex.size == playerEvent.mediaSourceHolderSnapshots.size)
                        for (i in currentMediaItemIndex.indices) {
                            val playbackInfoUpdateListener =
                                playerEvent.mediaSourceHolderSnapshots[i] as MediaSourceHolderSnapshot
                            playbackInfoUpdateListener.timeline = currentMediaItemIndex[i]
                        }
                    }

                    // positionDiscontinuity starts true and ends false in two cases: when no
                    // discontinuity is pending, or when both the period id and the requested
                    // content position equal the player's current ones.
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    if (playerEvent.pendingDiscontinuity) {
                        if (newTimelineUpdate.playbackInfo.periodId == playerEvent.playbackInfo.periodId &&
                            newTimelineUpdate.playbackInfo.requestedContentPositionUs == playerEvent.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a content period in a non-empty timeline, the position is moved
                            // into window time. With a requested position of 5_000_000 and
                            // positionInWindowUs of 1_000_000, the result is 6_000_000.
                            // getPeriodByUid fills the shared player.period, so it must run before
                            // positionInWindowUs is read.
                            if (!timeline.isEmpty() && !newTimelineUpdate.playbackInfo.periodId.isAd()) {
                                val playbackInfo = newTimelineUpdate.playbackInfo
                                val periodId = playbackInfo.periodId
                                val requestedContentPositionUs = playbackInfo.requestedContentPositionUs
                                val periodUid = periodId.periodUid
                                val period = playerEvent.period
                                timeline.getPeriodByUid(periodUid, period)
                                discontinuityWindowStartPositionUs = requestedContentPositionUs + period.positionInWindowUs
                            } else {
                                // Ad periods and empty timelines use the requested content
                                // position unchanged.
                                discontinuityWindowStartPositionUs = newTimelineUpdate.playbackInfo.requestedContentPositionUs
                            }
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before updatePlaybackInfo runs, so a later update does
                    // not apply the same discontinuity again.
                    playerEvent.pendingDiscontinuity = false
                    // The stored reasons are passed as they are, so reasons recorded by earlier
                    // updates that were not applied are carried into this one.
                    playerEvent.updatePlaybackInfo(
                        newTimelineUpdate.playbackInfo,
                        1,
                        playerEvent.pendingPlayWhenReadyChangeReason,
                        positionDiscontinuity,
                        playerEvent.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        -1,
                        false
                    )
                }
            }
            3 -> {
                val message = target as PlayerImplInternal
                val playbackInfoUpdateListenerInternalsMessage = payload as PlayerMessage
                try {
                    synchronized(playbackInfoUpdateListenerInternalsMessage) {}
                    // A canceled message is dropped: its handler is not called and markAsProcessed
                    // is not reached.
                    if (playbackInfoUpdateListenerInternalsMessage.isCanceled) {
                        return
                    }
                    try {
                        playbackInfoUpdateListenerInternalsMessage.target.handleMessage(
                            playbackInfoUpdateListenerInternalsMessage.type,
                            playbackInfoUpdateListenerInternalsMessage.payload
                        )
                    } finally {
                        // Because markAsProcessed runs in finally, the message is marked as
                        // processed even when handleMessage throws.
                        playbackInfoUpdateListenerInternalsMessage.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // The ExoPlaybackException is logged and then rethrown wrapped in a
                    // RuntimeException, so it leaves run() on the calling thread and is not
                    // swallowed here.
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            4 -> {
                val converter = target as ProgressTracker
                val text = payload as String
                val message1 = converter.listener
                // The tracker's listener must be a ComponentListener; any other listener type
                // throws ClassCastException at this line.
                val playbackInfoUpdateListenerInternals = message1 as ComponentListener
                val analyticsCollector = playbackInfoUpdateListenerInternals.player.analyticsCollector as AnalyticsCollector
                // generateReadingEventTime is called once, and the same time goes to both
                // sendEvent and the event object, so the two always agree; code 1012 and the flag
                // 1 are passed as literals.
                val eventTime = analyticsCollector.generateReadingEventTime()
                analyticsCollector.sendEvent(eventTime, 1012, StringAnalyticsEvent(eventTime, text, 1))
            }
            5 -> {
                val audioTrack = target as AudioTrack
                val requestInternalsHandler = payload as ConditionVariable?
                try {
                    // The ConditionVariable is opened in finally, so a thread blocked on it wakes
                    // up even if flush or release throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    requestInternalsHandler!!.open()

                    // pendingReleaseCount is shared by all releases and guarded by
                    // releaseExecutorLock. The release that brings it to 0 shuts the executor down
                    // and clears it; for example, with two pending, the first leaves 1 and the
                    // second shuts the executor down.
                    synchronized(AudioTrackUtil.releaseExecutorLock) {
                        if (--AudioTrackUtil.pendingReleaseCount == 0) {
                            AudioTrackUtil.releaseExecutor!!.shutdown()
                            AudioTrackUtil.releaseExecutor = null
                        }
                    }
                }
            }
            6 -> {
                val listener = target as SessionReference
                val listener1 = payload as Format
                val manager = listener.sessionManager
                // A session is acquired only while the manager's prepare count is non-zero and the
                // reference has not been released; otherwise the Format is ignored.
                if (manager.prepareCallsCount != 0) {
                    if (!listener.isReleased) {
                        val looper = manager.playbackLooper
                        listener.session =
                            manager.acquireSession(looper as Looper, listener.eventDispatcher, listener1, false)
                        // The reference is registered with the manager only after a session has
                        // been acquired for it.
                        manager.sessionReferences.add(listener)
                    }
                }
            }
            7 -> {
                val timeline = target as ProgressiveMediaPeriod
                val timeline1 = payload as SeekMap
                // When ICY headers are present, the given seek map is replaced by an unseekable
                // one, but durationUs and the seekable flag passed to the listener still come from
                // the given map.
                timeline.seekMap = if (timeline.icyHeaders == null) timeline1 else UnseekableSeekMap(-9223372036854775807L)
                timeline.durationUs = timeline1.getDurationUs()
                // isLive is true only when the length is unknown and the map's duration equals
                // -9223372036854775807L; dataType then becomes 7, and otherwise 1.
                timeline.isLive =
                    !timeline.isLengthKnown && timeline1.getDurationUs() == -9223372036854775807L
                timeline.dataType = if (timeline.isLive) 7 else 1
                val j = timeline.durationUs
                val f = timeline1.isSeekable()
                val b0 = timeline.isLive
                timeline.listener.onSourceInfoRefreshed(j, f, b0)
                // maybeFinishPrepare is tried only before preparation has finished, and only after
                // the listener has received the new duration, seekability and live flag.
                if (!timeline.prepared) {
                    timeline.maybeFinishPrepare()
                }
            }
            9 -> {
                val loader = target as PlaylistBundle
                val uri = payload as Uri
                // loadPending is cleared first, so it reads false for the whole time loadPlaylist
                // runs.
                loader.loadPending = false
                loader.loadPlaylist(uri)
            }
            10 -> {
                val loadControl = target as NetworkTypeObserver
                val length1 = payload as NetworkTypeListener
                // networkType is read under the observer's lock, but the listener is called after
                // the lock is released, so the callback never runs while holding it.
                val networkType = synchronized(loadControl.lock) {
                    loadControl.networkType
                }
                length1.onNetworkTypeChanged(networkType)
            }
            11 -> {
                val bandwidthMeter1 = target as VideoEventDispatcher
                val s = payload as String
                val videoListener = bandwidthMeter1.listener as VideoEventListener
                val analyticsCollector = (videoListener as ComponentListener).player.analyticsCollector as AnalyticsCollector
                val eventTime = analyticsCollector.generateReadingEventTime()
                // Follows the same path as code 4, but reaches the player from the dispatcher's
                // listener; the string is sent with code 1019 and flag 0.
                analyticsCollector.sendEvent(eventTime, 1019, StringAnalyticsEvent(eventTime, s, 0))
            }
            12 -> {
                val bandwidthMeter2 = target as VideoEventDispatcher
                val bandwidthEstimate = payload as VideoSize
                val videoListener = bandwidthMeter2.listener as VideoEventListener
                val player = (videoListener as ComponentListener).player
                // The size is stored on the player before listeners are notified, so a listener
                // that reads player.videoSize sees the new value.
                player.videoSize = bandwidthEstimate
                val event = ListenerEvent(bandwidthEstimate, 18)
                player.listeners.sendEvent(25, event)
            }
            13 -> {
                val bandwidthMeter3 = target as VideoEventDispatcher
                val s1 = payload as Exception
                val videoListener = bandwidthMeter3.listener as VideoEventListener
                val analyticsCollector = (videoListener as ComponentListener).player.analyticsCollector as AnalyticsCollector
                val eventTime = analyticsCollector.generateReadingEventTime()
                // The exception is recorded the same way as the strings in codes 4 and 11, with
                // code 1030.
                analyticsCollector.sendEvent(eventTime, 1030, ExceptionAnalyticsEvent(eventTime, s1, 0))
            }
            14 -> {
                val videoOutputListener = target as SphericalSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are saved first, then the new ones are installed and
                // pushed to each listener's player, and only after that are the old ones released,
                // so players have already moved to the new surface.
                val surfaceTexture1 = videoOutputListener.surfaceTexture
                val surface = videoOutputListener.surface
                val surface1 = Surface(surfaceTexture)
                videoOutputListener.surfaceTexture = surfaceTexture
                videoOutputListener.surface = surface1
                val c = surface1

                val listener = videoOutputListener.listeners
                for (componentListener in listener as CopyOnWriteArrayList<ComponentListener>) {
                    componentListener.player.setVideoOutput(c)
                }
                if (surfaceTexture1 != null) {
                    surfaceTexture1.release()
                }
                surface?.release()
            }
            15 -> {
                val tree = target as OptionalProvider<Any?>
                val provider = payload as Provider<Any?>?
                val condition = OptionalProvider.EMPTY
                // provide() can succeed only once: the delegate must still be the EMPTY sentinel,
                // which is compared by identity.
                if (tree.delegate !== condition) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the pending handler is taken and cleared and the
                // provider is installed as one step; the handler is then called outside the lock.
                val handler = synchronized(tree) {
                    val pendingHandler = tree.handler
                    tree.handler = null
                    tree.delegate = provider
                    pendingHandler
                }
                handler!!.handle(provider)
            }
            16 -> {
                val queue = target as LazySet<Any?>
                val provider1 = payload as Provider<Any?>?
                synchronized(queue) {
                    val ts = queue.values
                    if (ts == null) {
                        queue.providers.add(provider1)
                    } else {
                        queue.values.add(provider1!!.get())
                    }
                }
            }
            18 -> {
                val listener1 = target as PriorityThreadFactory
                val runnable1 = payload as Runnable
                // The priority and the StrictMode policy apply to the current thread and are set
                // before the task runs; a null policy leaves the thread's existing policy in
                // place.
                Process.setThreadPriority(listener1.threadPriority)
                val size = listener1.threadPolicy
                if (size != null) {
                    StrictMode.setThreadPolicy(size)
                }
                runnable1.run()
            }
            19 -> {
                val callable = target as Callable<*>
                val callableWrapper = payload as FutureHolder
                // The future is completed with either the callable's result or the Exception it
                // throws; a Throwable that is not an Exception leaves run() and does not complete
                // the future.
                try {
                    val t = callable.call()
                    (callableWrapper.future as CallbackFuture<Any?>).set(t)
                } catch (e: Exception) {
                    (callableWrapper.future as CallbackFuture<Any?>).setException(e)
                }
            }
            20 -> {
                val sender = target as TransportSender
                val countDownLatch = payload as CountDownLatch
                // Only a TransportImpl gets a forced upload at HIGHEST priority; any other
                // transport just logs a warning when logging is enabled for the tag.
                try {
                    val clock = sender.transport
                    val condition1 = Priority.HIGHEST
                    if (clock is TransportImpl) {
                        val transportContext = clock.transportContext.withPriority(condition1)
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                    } else {
                        val elementMapEntries = d_2.o0("ForcedSender")
                        if (Log.isLoggable(elementMapEntries, 5)) {
                            Log.w(
                                elementMapEntries, String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    clock
                                )
                            )
                        }
                    }
                } catch (e: SQLException) {
                    // The latch is counted down either way.
                }
                // countDown runs after a successful upload and after a caught SQLException, so a
                // waiting thread is released in both cases; any other exception skips it.
                countDownLatch.countDown()
            }
            21 -> {
                val cameraDevice = target as IntentHandler
                val cameraCaptureSession = payload as Intent
                IntentHandler.handle(cameraCaptureSession)
            }
            22 -> {
                val messaging = target as FirebaseMessaging
                val completionSource = payload as TaskCompletionSource<Any?>
                try {
                    // The completion source receives either the result of messaging.a() or the
                    // Exception that call threw, so its Task completes either way.
                    completionSource.setResult(messaging.a())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            23 -> {
                val vector = target as ResultSource
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    // Uses the same pattern as code 22 with ResultSource.compute(): the Task
                    // behind the source completes with a result or with the exception.
                    taskCompletionSource.setResult(vector.compute())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            else -> {
                // Re-marks the selection on every page. A date is selected only when the list is
                // non-null and contains its date, so a null list clears every selection. Each item
                // is then redrawn through notifyItemChanged, even if its state did not change.
                val component = target as DatePickerComponent
                val list = payload as List<Any?>?
                for (fragment in component.viewPagerAdapter.items) {
                    val pageFragment = fragment as PageDatePickerFragment
                    pageFragment.adapter?.dates?.forEachIndexed { index, date ->
                        val selected = list != null && list.contains(date.date)
                        pageFragment.adapter?.let { adapter ->
                            adapter.dates[index].isSelected = selected
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }

        }
    }
}
