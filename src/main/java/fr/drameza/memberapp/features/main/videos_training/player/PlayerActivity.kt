package fr.drameza.memberapp.features.main.videos_training.player

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.videos2.VideoIntentExtras
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import device.DimensionUtils
import fr.metabolik.memberapp.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import models.domain.videos_training.SuggestedVideoType
import models.domain.videos_training.Video
import models.domain.videos_training.VideoType
import ui.binding.VideoPlayerBinding
import videos.player.CastSessionListener
import videos.player.HiltBaseActivity
import videos.player.PlayedVideo
import videos.player.PlayerBindingFactory
import videos.player.PlayerClickListener
import videos.player.PlayerResourceObserver
import videos.player.PlayerSessionListener
import videos.player.PlayerStateListener
import videos.player.PlayerVisibilityListener

/**
 * The video player, started with the "VIDEO" extra (VideoActionDispatcher kind 0). Written from its
 * parts in videos/player: a series is first resolved to the episode to play, a video to its play
 * URL; the brand intro plays before a video that asks for it; watched time is recorded; at the end
 * the suggested videos are offered, else the activity finishes with the played videos under
 * "PLAYED_VIDEOS" (the rating prompt).
 */
class PlayerActivity : HiltBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: VideoPlayerBinding by lazy { PlayerBindingFactory(this, 0).invoke() as VideoPlayerBinding }

    private val viewModel: PlayerVideoViewModel by viewModels()

    private var player: ExoPlayer? = null
    private var stateListener: PlayerStateListener? = null

    @JvmField var video: Video? = null
    @JvmField var videoUrl: String? = null
    /** The duration of the video being played, kept once it is ready (0 until then). */
    @JvmField var remotePlayedTime = 0L
    @JvmField var totalPlayedTime = 0L
    @JvmField val playedVideos = ArrayList<PlayedVideo>()
    @JvmField var similarLessonVideo: Video? = null
    @JvmField var stretchingVideo: Video? = null
    @JvmField var suggestedType: SuggestedVideoType? = null
    @JvmField var lastRemotePosition: Long? = null
    /** Where the watched span being counted started. */
    @JvmField var resumePositionMs = 0L

    /** Null where the Cast framework can't start (a device without Play services' Cast module). */
    private var castContext: CastContext? = null
    @JvmField val castSessionListener = PlayerSessionListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finishWithPlayedVideos() }
        binding.playerView.setControllerVisibilityListener(PlayerVisibilityListener(this))
        findViewById<View>(R.id.player_replay)!!.setOnClickListener(PlayerClickListener(this, 0))
        findViewById<View>(R.id.player_similar_video)!!.setOnClickListener(PlayerClickListener(this, 1))
        findViewById<View>(R.id.player_stretching_video)!!.setOnClickListener(PlayerClickListener(this, 2))
        // The Cast button on the toolbar
        binding.toolbar.inflateMenu(R.menu.player_menu)
        castContext = try { CastContext.getSharedInstance(this) } catch (e: Exception) { null }
        if (castContext != null) CastButtonFactory.setUpMediaRouteButton(applicationContext, binding.toolbar.menu, R.id.media_route_menu_item)

        lifecycleScope.launch { viewModel.playerStateAlias.collect { it?.let { r -> PlayerResourceObserver(this@PlayerActivity, 0).handleResource(r) } } }
        lifecycleScope.launch { viewModel.castStateAlias.collect { it?.let { r -> PlayerResourceObserver(this@PlayerActivity, 1).handleResource(r) } } }

        video = VideoIntentExtras.getVideoExtra(intent) as? Video
        if (video?.type == VideoType.SERIE) {
            loadSeriesDetails()
        } else {
            loadVideoByAsset()
            loadVideoDetails()
        }
    }

    /**
     * Asks for the play URL of the current video (GET kcmux/{assetId}/play); a series (a suggestion
     * may be one) goes the way it goes at start, to the episode to play.
     */
    fun loadVideoByAsset() {
        val current = video ?: return
        if (current.type == VideoType.SERIE) return loadSeriesDetails()
        viewModel.viewModelScope.launch {
            viewModel.playerStateAlias.value = apis.UiResource.Loading<Video>()
            viewModel.playerStateAlias.value = viewModel.userRepository.getVideoPlayInfo(current.assetId)
        }
    }

    /** Asks for the episode of the series to play (GET series/{id}/play). */
    fun loadSeriesDetails() {
        val series = video ?: return
        viewModel.viewModelScope.launch {
            viewModel.playerStateAlias.value = apis.UiResource.Loading<Video>()
            viewModel.playerStateAlias.value = viewModel.userRepository.getEpisodePlayInfo(series.id)
        }
    }

    /**
     * Asks for the videos to suggest after the current one (GET getSuggestedVideos). A series asks
     * once it is resolved to its episode (PlayerResourceObserver), as at start.
     */
    fun loadVideoDetails() {
        val current = video ?: return
        if (current.type == VideoType.SERIE) return
        viewModel.viewModelScope.launch {
            viewModel.castStateAlias.value = apis.UiResource.Loading<Any>()
            viewModel.castStateAlias.value = viewModel.userRepository.getSuggestedVideos(current.id)
        }
    }

    /** Hides the suggestions and plays videoUrl from the start. */
    fun hideSuggestedVideos() {
        binding.overlayFrame.isVisible = false
        val url = videoUrl ?: return
        val exoPlayer = player ?: ExoPlayer.Builder(this).build().also {
            player = it
            binding.playerView.player = it
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        recordWatchProgress(it.currentPosition - resumePositionMs)
                        resumePositionMs = it.currentPosition
                        showSuggestionsOrFinish()
                    }
                }
            })
        }
        // The intro shows only before a video that requires it; playback starts when it ends.
        val introPending = Ref.BooleanRef().apply { element = video?.isBrandIntroRequired == true }
        binding.animation.isVisible = introPending.element
        stateListener?.let { exoPlayer.removeListener(it) }
        stateListener = PlayerStateListener(this, exoPlayer, introPending, true).also { exoPlayer.addListener(it) }
        resumePositionMs = 0L
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.playWhenReady = !introPending.element
        exoPlayer.prepare()
    }

    /** Adds a watched span to the current video and sends it (POST visualisationTime/new). */
    fun recordWatchProgress(playedMs: Long) {
        val current = video ?: return
        if (playedMs <= 0) return
        totalPlayedTime += playedMs
        playedVideos.firstOrNull { it.video.id == current.id }?.let { it.playTime += playedMs }
        val deviceId = DimensionUtils.getDeviceId(this).orEmpty()
        viewModel.viewModelScope.launch {
            viewModel.userRepository.sendVisualisationTime((playedMs / 1000).toInt(), current.id, deviceId)
        }
    }

    /** Offers the suggested videos when there are any, else finishes. */
    fun showSuggestionsOrFinish() {
        if (similarLessonVideo == null && stretchingVideo == null) {
            finishWithPlayedVideos()
            return
        }
        findViewById<View>(R.id.player_similar_video)!!.isVisible = similarLessonVideo != null
        findViewById<View>(R.id.player_stretching_video)!!.isVisible = stretchingVideo != null
        binding.overlayFrame.isVisible = true
    }

    /**
     * A Cast session takes over: the watched span so far is recorded, the local player pauses and
     * the remote client loads the video from the same position; CastSessionListener follows it.
     */
    fun castTo(session: CastSession) {
        val client = session.remoteMediaClient ?: return
        val current = video ?: return
        val url = videoUrl ?: return
        val position = player?.currentPosition ?: 0L
        player?.pause()
        recordWatchProgress(position - resumePositionMs)
        resumePositionMs = position
        client.registerCallback(CastSessionListener(client, this))
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply { putString(MediaMetadata.KEY_TITLE, current.title) }
        val media = MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build()
        client.load(MediaLoadRequestData.Builder().setMediaInfo(media).setAutoplay(true).setCurrentTime(position).build())
        binding.textView.setText(R.string.player_chromecast_message)
        binding.textView.isVisible = true
    }

    /** The Cast session ended: the local player plays on. */
    fun stopCasting() {
        binding.textView.isVisible = false
        player?.play()
    }

    override fun onResume() {
        super.onResume()
        castContext?.sessionManager?.addSessionManagerListener(castSessionListener, CastSession::class.java)
    }

    override fun onPause() {
        castContext?.sessionManager?.removeSessionManagerListener(castSessionListener, CastSession::class.java)
        super.onPause()
    }

    private fun finishWithPlayedVideos() {
        player?.let { recordWatchProgress(it.currentPosition - resumePositionMs) }
        setResult(RESULT_OK, Intent().putExtra("PLAYED_VIDEOS", ArrayList(playedVideos.map { it.video })))
        finish()
    }

    override fun onBackPressed() {
        finishWithPlayedVideos()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
