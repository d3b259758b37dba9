package videos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.VideoHomepageFragment
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzar
import com.google.android.gms.cast.MediaError
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Screen helpers of the video tests: views looked up by text in the activity and its shown dialogs. */
object VideoScreens {
    /** Signs in as [email], launches the app and opens the videos tab, once its categories show. */
    fun openVideos(server: StubServer, email: String): AppLauncher {
        // The tabs' own item views come with the bottom bar's listener, once the user is loaded.
        val app = AppLauncher().signIn(server, email).launch().waitFor("the main screen's tabs") { a ->
            a.activity is MainActivity && a.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
                ?.let { it.isShown && it.findViewById<View>(R.id.title_view) != null } == true
        }
        app.activity.findViewById<View>(R.id.navigation_video)!!.performClick()
        return app.waitFor("the videos homepage") { a ->
            a.fragment<VideoHomepageFragment>()?.view?.let { textsIn(it).contains("New this week") } == true
        }
    }

    /** The activity's window and every dialog shown above it. */
    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun textsIn(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun shownTexts(activity: Activity): List<String> = roots(activity).flatMap { textsIn(it) }

    /** The first shown view under [root] with exactly [text]. */
    fun withText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the nearest clickable view holding [text] under [root]. */
    fun tap(root: View, text: String) {
        var v: View? = withText(root, text) ?: error("no \"$text\" in ${textsIn(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Taps the row with [text] in whichever shown dialog holds it. */
    fun tapInDialog(text: String) {
        val root = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.first { withText(it, text) != null }
        tap(root, text)
    }

    /** The card (a clickable ancestor) that shows [title] under [root]. */
    fun card(root: View, title: String): View {
        var v: View? = withText(root, title) ?: error("no card \"$title\" in ${textsIn(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        return v!!
    }

    /** Taps the play button of the card that shows [title]. */
    fun play(root: View, title: String) {
        card(root, title).findViewById<View>(R.id.playing_button_small)!!.performClick()
    }

    /** The series badge of the card that shows [title]. */
    fun seriesBadgeShown(root: View, title: String): Boolean = card(root, title).findViewById<View>(R.id.tag_badge_series)!!.isShown

    /** A one-second silent WAV: a file the player can load and play under the test host. */
    fun silentAudio(): ByteArray {
        val rate = 8000
        val data = ByteArray(rate * 2)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        return ByteArrayOutputStream().apply { write(header.array()); write(data) }.toByteArray()
    }

    /** Hands a finished activity's result back to the activity that started it for a result. */
    fun deliverResult(from: Activity, to: Activity, request: Intent) {
        val shadow = shadowOf(from)
        shadowOf(to).receiveResult(request, shadow.resultCode, shadow.resultIntent)
    }
}

/** A Cast receiver's media client that keeps what it is asked to load and reports the state it is given. */
class RecordingMediaClient : RemoteMediaClient(zzar(NAMESPACE)) {
    // Null while RemoteMediaClient's constructor runs: its own callbacks go to it.
    private var callbacks: MutableList<Callback>? = mutableListOf()
    var loaded: MediaLoadRequestData? = null
    var status: MediaStatus? = null
    var position = 0L

    override fun load(request: MediaLoadRequestData): PendingResult<MediaChannelResult> {
        loaded = request
        return PendingResults.immediatePendingResult<MediaChannelResult>(object : MediaChannelResult {
            override fun getStatus() = Status.RESULT_SUCCESS
            override fun getMediaError(): MediaError? = null
            override fun getCustomData(): JSONObject? = null
        })
    }

    override fun getMediaStatus(): MediaStatus? = status

    override fun registerCallback(callback: Callback) {
        callbacks?.add(callback) ?: super.registerCallback(callback)
    }

    override fun unregisterCallback(callback: Callback) {
        callbacks?.remove(callback) ?: super.unregisterCallback(callback)
    }

    override fun getApproximateStreamPosition(): Long = position

    /** The receiver reports [playerState] (MediaStatus.PLAYER_STATE_*) at [positionMs]. */
    fun report(playerState: Int, positionMs: Long) {
        position = positionMs
        status = MediaStatus(null, 0L, 0, 1.0, playerState, 0, positionMs, 0L, 1.0, false, null, 0, 0, null, 0, null, false, null, null, null, null)
        callbacks!!.toList().forEach { it.onStatusUpdated() }
    }
}

/** A started Cast session whose remote client is [client]. */
class RecordingCastSession(context: android.content.Context, private val client: RemoteMediaClient) :
    CastSession(context, "cast", "session-1", CastOptions.Builder().build(), null, null) {
    override fun getRemoteMediaClient(): RemoteMediaClient = client
}
