/*
 * Routes every value collected from a flow to code bound to one owner object, picking the branch
 * by the integer kind given at construction. Kind 0 unwraps store states: failure states are
 * rethrown as exceptions and data is forwarded to a downstream collector. Kinds 1, 5 and 7 write a
 * snapshot, a player duration or a progress bar visibility straight onto the owner. The other
 * kinds pass UiResource values to per-screen handlers that toggle loaders, bind views and
 * navigate. The class keeps no state of its own; the owner is cast on every call, so a kind paired
 * with the wrong owner type throws ClassCastException only when the first value arrives.
 */
package app.datastore

import android.view.View
import apis.UiResource
import confirmation.ConfirmationFragment
import dialogs.showErrorDialog
import errors.showError
import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import login.LoginFragment
import mappers.toVideoListItem
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import navigation.AccountDestination
import navigation.CodeVerifiedDestination
import navigation.CompleteProfileDestination
import navigation.Destination
import navigation.FinishDestination
import navigation.VerifyCodeDestination
import network.ResponseContent
import app.account2.PdfViewerFragment
import registration.RegistrationCodeFragment
import state.SnapshotHolder
import state.StateSnapshot
import verification.CodeVerificationFragment
import videocard.VideoCardRadiusDirection
import app.video.detail.VideoDetailFragment
import videos.VideoHighlightFragment
import videos.VideoPlayerFragment

/**
 * Nothing checks at construction that kind and owner fit together; the mismatch only surfaces
 * inside emit or a handler.
 */
class ResourceObserver(
    private val kind: Int,
    private val owner: Any,
) : FlowCollector<Any> {

    // Each kind routes the collected value to the owner it was created for.
    override suspend fun emit(value: Any) {
        // Any kind outside 0 to 9, including negative values, falls through to the registration
        // code handler.
        when (kind) {
            0 -> {
                // A value that is not a StoreState makes this cast throw, which ends collection
                // with that exception.
                val state = value as StoreState<*>
                when (state) {
                    is ReadFailure -> throw state.readException

                    is FinalState -> throw state.finalException

                    is StoreData<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        owner as FlowCollector<Any?>
                        // The owner is cast to FlowCollector<Any?>, so a null held in StoreData is
                        // forwarded as null rather than dropped.
                        owner.emit(state.value)
                    }

                    is NotInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            1 -> {
                val snapshot = value as StateSnapshot
                owner as SnapshotHolder
                // Each emitted snapshot overwrites the previous one, so the holder only ever sees
                // the latest value.
                owner.latest.set(snapshot)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                handlePdfResource(value as UiResource<ResponseContent>)
            }

            3 -> handleConfirmationResource(value as UiResource<*>)

            4 -> {
                @Suppress("UNCHECKED_CAST")
                handleVideoResource(value as UiResource<Video?>)
            }

            5 -> {
                // toInt truncates fractions, so 12.9 becomes 12, and a Long outside Int range
                // wraps; when player is null the duration is silently dropped.
                val duration = (value as Number).toInt()
                (owner as VideoPlayerFragment).player?.setDuration(duration)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                handleLinkedVideosResource(value as UiResource<VideoCategory?>)
            }

            7 -> {
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                val isLoading = value as Boolean
                (owner as OnboardingHostActivity).binding.progressBarView.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

            8 -> handleCodeVerificationResource(value as UiResource<*>)

            9 -> handleLoginResource(value as UiResource<*>)

            else -> handleRegistrationCodeResource(value as UiResource<*>)
        }
    }

    /**
     * Loading only shows the loader, and every other outcome hides it before doing its own work.
     */
    fun handlePdfResource(resource: UiResource<ResponseContent>) {
        owner as PdfViewerFragment
        when (resource) {
            is UiResource.Loading -> owner.binding.loader.animationLoader.run {
                visibility = View.VISIBLE
            }
            is UiResource.Error -> {
                owner.binding.loader.animationLoader.visibility = View.GONE
                showError(owner, resource.message)
            }

            is UiResource.Success -> {
                owner.binding.loader.animationLoader.visibility = View.GONE
                owner.menuItem?.run { isVisible = true }
                val bytes = resource.data.bytes()
                // The bytes are stored on the fragment as well as rendered, so the same array is
                // reachable after the view has loaded it.
                owner.pdfBytes = bytes
                owner.binding.pdfView.fromBytes(bytes).load()
            }
        }
    }

    /**
     * Success and Error are handled the same way: the flow always ends on the finish destination
     * whatever the result.
     */
    fun handleConfirmationResource(resource: UiResource<*>) {
        owner as ConfirmationFragment
        when (resource) {
            is UiResource.Loading -> Unit
            is UiResource.Error,
            is UiResource.Success,
                -> {
                owner.navigateTo(FinishDestination)
                // The host activity is finished after the navigation request, closing the whole
                // flow rather than just this screen.
                owner.requireActivity().finish()
            }
        }
    }

    fun handleVideoResource(resource: UiResource<Video?>) {
        owner as VideoHighlightFragment
        when (resource) {
            is UiResource.Loading -> Unit

            is UiResource.Error -> {
                owner.hideLoader()
            }

            is UiResource.Success -> {
                val video = resource.data
                owner.hideLoader()
                // A successful result with no video hides the loader but leaves the card in
                // whatever visibility it already had.
                if (video != null) {
                    owner.binding.videoCard.run {
                        visibility = View.VISIBLE
                        bind(
                            toVideoListItem(video),
                            true,
                            { owner.openVideo(video) },
                            false,
                        )
                    }

                    // The card's own bind callback and this click listener both open the same
                    // video.
                    owner.binding.videoCard.setOnClickListener {
                        owner.openVideo(video)
                    }
                }
            }
        }
    }

    fun handleLinkedVideosResource(resource: UiResource<VideoCategory?>) {
        owner as VideoDetailFragment
        when (resource) {
            is UiResource.Loading -> Unit

            is UiResource.Error -> {
                owner.binding.loader.animationLoader.visibility = View.GONE
                owner.binding.videoDetailLinkedVideosContainer.visibility = View.GONE
            }

            is UiResource.Success -> {
                owner.binding.loader.animationLoader.visibility = View.GONE

                val videoCatalog = resource.data?.videoCatalog
                // isEmpty() != false is true for an empty list and also when data or its catalog
                // is null, since null != false; all three cases hide the section.
                val noVideos = videoCatalog?.isEmpty() != false
                if (noVideos) {
                    owner.binding.videoDetailLinkedVideosContainer.visibility = View.GONE
                } else {
                    owner.binding.videoDetailLinkedVideosContainer.visibility = View.VISIBLE
                    owner.binding.videoDetailLinkedVideos.visibility = View.VISIBLE
                    owner.binding.videoDetailLinkedVideos.bind(
                        owner.getString(R.string.video_linked_videos),
                        videoCatalog?.map {
                            // Here the catalog is known to be non-null and non-empty, so orEmpty
                            // only satisfies the nullable map call.
                            toVideoListItem(it)
                        }.orEmpty(),
                        VideoCardRadiusDirection.MEDIUM,
                        false,
                        { item ->
                            owner.openLinkedVideo(videoCatalog, item)
                        },
                        false,
                    )
                }
            }
        }
    }

    /**
     * Reached for every kind that matches no other branch of emit.
     */
    fun handleRegistrationCodeResource(resource: UiResource<*>) {
        owner as RegistrationCodeFragment
        when (resource) {
            is UiResource.Loading -> owner.loader.show()
            is UiResource.Success -> {
                owner.loader.hide()
                owner.navigateTo(
                    AccountDestination(
                        owner.arguments?.getBoolean("KEY_IS_REGISTER") ?: true,
                    ),
                )
                // The code input is cleared after navigating, so returning to this screen shows an
                // empty field.
                owner.binding.codeInput.reset()
            }
            is UiResource.Error -> {
                owner.loader.hide()
                // Every error shows the same fixed text; the resource's own message is ignored.
                owner.binding.codeInput.error = owner.getString(R.string.verify_code_not_correct)
            }
        }
    }

    fun handleCodeVerificationResource(resource: UiResource<*>) {
        owner as CodeVerificationFragment
        when (resource) {
            is UiResource.Loading -> owner.loader.show()
            is UiResource.Success -> {
                owner.loader.hide()
                owner.navigateTo(CodeVerifiedDestination)
                owner.binding.codeInput.reset()
            }

            is UiResource.Error -> {
                owner.loader.hide()
                owner.binding.codeInput.error = owner.getString(R.string.verify_code_not_correct)
            }
        }
    }

    fun handleLoginResource(resource: UiResource<*>) {
        owner as LoginFragment
        when (resource) {
            is UiResource.Loading -> owner.showLoading()

            is UiResource.Success -> {
                owner.hideLoading()

                // A null member makes both checks blank, so it also leads to profile completion;
                // one filled contact field is enough to go to code verification.
                val destination: Destination = if (owner.viewModel.member?.mailAdherent.isNullOrBlank() &&
                    owner.viewModel.member?.telephoneAdherent.isNullOrBlank()
                ) {
                    // The status code is written to the view model before navigating, so later
                    // reads of statusCode see 100.
                    owner.viewModel.statusCode = 100
                    CompleteProfileDestination
                } else {
                    VerifyCodeDestination
                }

                owner.navigateTo(destination)
            }

            is UiResource.Error -> {
                owner.hideLoading()
                // The branch depends on the view model's status code, not on the error resource;
                // the two listed codes navigate instead of showing a dialog.
                when (owner.viewModel.statusCode) {
                    1049, 1038 -> owner.navigateTo(CompleteProfileDestination)

                    else -> showErrorDialog(
                        owner,
                        resource.message
                            ?.takeIf { it.isNotBlank() }
                            ?: owner.getString(R.string.error_api_technical),
                    )
                }
            }
        }
    }
}
