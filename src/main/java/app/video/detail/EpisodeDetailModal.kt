/*
 * Shows one episode in a dismissible, non-full-height modal, filling the coach-profile binding
 * from a Video read out of the arguments. Activity-scoped view models supply the bookmark state,
 * the clubs and the current user. The bookmark button flips a local flag and icon before calling
 * the videos view model. The play button goes through signal, which dispatches a play event
 * carrying the user's watch limits and closes the modal.
 */
package app.video.detail

import app.ui.dialog.autoCleared
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.event.PlayVideoClicked
import events.Signal
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.CoachProfileBinding as EpisodeDetailModalBinding
import app.event.TrackingEvent
import app.event.CoachClicked as BrideDexAction
import common_ui.tags.ChipTag
import extensions.loadImage
import extensions.showMessage
import filters.LevelFilter
import helpers.toCoachInfo as toCoachUiModel
import app.analytics.AnalyticsEventBuffer
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.metabolik.memberapp.R
import membership.adapters.ContentAdapter
import models.domain.videos_training.Video

// The modal's names for the fields of its binding, in the binding's field order.
private val EpisodeDetailModalBinding.videoBookmarkAdd get() = backButton
private val EpisodeDetailModalBinding.videoDetailCoach get() = coachCard
private val EpisodeDetailModalBinding.videoDetailDescription get() = nameText
private val EpisodeDetailModalBinding.videoDetailDuration get() = ratingText
private val EpisodeDetailModalBinding.videoDetailImage get() = avatar
private val EpisodeDetailModalBinding.videoDetailKcal get() = primaryTag
private val EpisodeDetailModalBinding.videoDetailLevel get() = secondaryTag
private val EpisodeDetailModalBinding.videoDetailPlayButton get() = playButton
private val EpisodeDetailModalBinding.videoDetailSubTitle get() = titleText
private val EpisodeDetailModalBinding.videoDetailTags get() = recyclerView
private val EpisodeDetailModalBinding.videoDetailTitle get() = descriptionText

class EpisodeDetailModal : HiltViewModelFragment<TrackingEvent>(), Signal {

    /** Set once on attach by HiltViewModelFragment. */
    @JvmField var analyticsManager: AnalyticsEventBuffer? = null

    override val canDismiss: Boolean = true

    override val isFullHeight: Boolean get() = false

    private var binding: EpisodeDetailModalBinding by autoCleared()

    /**
     * Activity-scoped, so this is the same user and club data that other fragments of the activity
     * see.
     */
    val members: MainSharedViewModel by activityViewModels()

    val videoVM: VideosTrainingSharedViewModel by activityViewModels()

    lateinit var video: Video
    /**
     * Starts false. onViewCreated sets it when the selected category's catalog holds this video,
     * and the bookmark button flips it on each click.
     */
    var isBookmarked = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EpisodeDetailModalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a Video under KEY_VIDEO, because video is read right below and
        // an unset lateinit throws on that read. API 33 and up uses the typed getSerializable,
        // while older versions cast and get null on a type mismatch.
        arguments?.let { arguments ->
            val selectedVideo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("KEY_VIDEO", Video::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("KEY_VIDEO") as? Video
            }
            selectedVideo?.let { video -> this.video = video }
        }

        with(binding) {
            videoDetailTitle.text = getString(
                R.string.video_format_title_episode,
                video.order.toString(),
                video.title
            )
            videoDetailSubTitle.text = video.linkedSeries?.title

            val category = videoVM.selectedCategory
            // A null category or catalog makes the comparison null, which == true treats as not
            // bookmarked. Videos are matched by id, not by object identity.
            if (category?.videoCatalog?.any { it.id == video.id } == true) {
                isBookmarked = true
                videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_added)
            }

            videoDetailImage.loadImage(video.coverImage, null)

            ChipTag.setLabel(
                videoDetailKcal,
                resources.getString(
                    R.string.kcal,
                    video.kcalMin.toString(),
                    video.kcalMax.toString()
                )
            )

            // The level maps to a filter by position: a level with ordinal 2 picks
            // LevelFilter.values()[2]. Both enums must therefore list levels in the same order,
            // and an ordinal past the end of the filter list throws.
            ChipTag.setLabel(videoDetailLevel, getString(LevelFilter.values()[video.level.ordinal].labelRes))

            videoDetailDuration.text =
                resources.getString(
                    R.string.video_duration_format,
                    video.duration.toString()
                )

            // With no tags the list is hidden; otherwise each tag's name becomes one adapter row.
            if (video.fitnessTags.isEmpty()) {
                videoDetailTags.visibility = View.GONE
            } else {
                videoDetailTags.adapter =
                    ContentAdapter(0, video.fitnessTags.map { it.name })
            }

            videoDetailDescription.text = video.description

            // Without an instructor, the coach card gets no data and no click handler. The club is
            // the first one whose id equals the instructor's clubId, or null if none matches.
            video.instructor?.let { instructor ->
                val club = members.clubs.firstOrNull {
                    it.id == instructor.clubId
                }

                val isFollowed =
                    members.user.samUser.followedCoaches.any {
                        it.id == instructor.id
                    }

                val coachUiModel =
                    instructor.toCoachUiModel(club = club, isFollowed = isFollowed)
                videoDetailCoach.setupCoachInfo(coachUiModel)

                videoDetailCoach.setOnClickListener {
                    dispatch(BrideDexAction(instructor))
                }
            }

            // The flag and icon flip before the view-model call. Removing calls removeBookmark,
            // while adding calls bookmark with the current user id.
            videoBookmarkAdd.setOnClickListener {
                if (isBookmarked) {
                    isBookmarked = false
                    videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_add)
                    showMessage(resources.getString(R.string.video_favorite_removed, video.title))
                    videoVM.removeBookmark(video)
                } else {
                    isBookmarked = true
                    videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_added)
                    showMessage(resources.getString(R.string.video_favorite_added, video.title))
                    videoVM.bookmark(video, members.user.samUser.userId)
                }
            }

            // The modal itself is the Signal, so a play click lands in signal below.
            videoDetailPlayButton.setOnPlayClickListener(this@EpisodeDetailModal)

            // Keeps members.user current for as long as the view lives, because the bookmark and
            // play handlers read it at click time.
            members.userLiveDataView.observe(viewLifecycleOwner) {
                members.user = it
            }
        }
    }

    companion object {

    }

    /**
     * Sends the video with the user's total watched seconds and the role's maxVideoMinutes, using
     * 0 when there are no role params. It then dismisses, even if state was already saved.
     */
    override fun signal() {
        dispatch(
            PlayVideoClicked(
                video,
                members.user.totalWatchedTimeSeconds,
                members.user.samUser.roleParams?.maxVideoMinutes ?: 0
            )
        )
        dismissAllowingStateLoss()
    }
}
