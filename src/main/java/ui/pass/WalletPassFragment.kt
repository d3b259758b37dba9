/*
 * Runs the pass step of onboarding: it inflates the screen and, while the view is started,
 * collects three UI-state flows from the view model it shares with its activity, turning their
 * loading, error and success states into a progress dialog, a redraw of the pass content or an
 * emitted event. In duo mode the content stays hidden behind a progress dialog until a call to
 * updatePassUi, which the third flow triggers on error or success; otherwise the content is drawn
 * at once. The add buttons lead to addPassToWallet, which checks NFC and wallet support first. A
 * non-null passId makes each resume post a delayed event, and each pause cancels it.
 */
package ui.pass

import app.ui.dialog.FragmentViewBindings
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.device.isNfcSupported
import app.device.isWalletInstalled
import com.google.firebase.messaging.FirebaseMessaging
import androidx.core.content.ContextCompat
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import app.screens.InstallWalletBottomSheet
import app.event.RestartClicked
import app.event.SignUpEvent
import app.event.RateClicked as GoogleWalletPassAdded
import app.event.BackPressed as GoogleWalletPassError
import app.onboarding2.createDuoJob
import kotlinx.coroutines.launch
import ui.binding.WalletPassBinding

class WalletPassFragment : BaseViewModelFragment<SignUpEvent>() {

    /**
     * Public and set from outside; while it is non-null, every onResume schedules an event.
     */
    var passId: String? = null

    /**
     * Holds the handler made by the latest onResume so that onPause can cancel its pending
     * callback.
     */
    private var handler: Handler? = null

    /**
     * Passed unchanged to addGoogleWalletIfExistPass and may be null.
     */
    private var configName: String? = null

    /**
     * Assigned in onCreateView; every read below happens after that point.
     */
    private var binding: WalletPassBinding by FragmentViewBindings.autoCleared(this)

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = WalletPassBinding.bind(
            inflater.inflate(
                R.layout.fragment_wallet_pass,
                container,
                false,
            ),
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // A null token removes all pending callbacks and messages, so the delayed event cannot
        // fire while the fragment is paused.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (passId != null) {
            // Each resume posts a fresh 1000 ms callback, so a user who pauses after 400 ms gets
            // no event, and resuming later restarts the full second.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                emitEvent(GoogleWalletPassAdded.INSTANCE)
            }, 1000)
            this.handler = handler
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty callback swallows back presses while this fragment's view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        // Collection starts at STARTED and is cancelled at STOP, then restarts on the next start.
        // Events are therefore never handled while the view is stopped.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.firstUiState.collect { value ->
                    uiResourceHandler {
                        onInitLoading {
                            showProgressDialog()
                        }
                        onActionLoading {
                            showProgressDialog()
                        }

                        onError {
                            emitEvent(GoogleWalletPassError.INSTANCE)
                        }

                        onActionSuccess {
                            // The end of onboarding: the host opens the main screen.
                            emitEvent(GoogleWalletPassAdded.INSTANCE)
                        }
                    }.handle(value)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A success here emits the event through runWhenStarted.
                viewModel.secondUiState.collect { value ->
                    uiResourceHandler {
                        onInitLoading {
                            showProgressDialog()
                        }
                        onActionLoading {
                            showProgressDialog()
                        }

                        onError {

                        }

                        onActionSuccess {
                            runWhenStarted {
                                emitEvent(GoogleWalletPassAdded.INSTANCE)
                            }
                        }
                    }.handle(value)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both outcomes redraw the pass content, and that redraw also dismisses the
                // progress dialog shown while loading.
                viewModel.thirdUiState.collect { value ->
                    uiResourceHandler {
                        onInitLoading {
                            showProgressDialog()
                        }
                        onActionLoading {
                            showProgressDialog()
                        }
                        onError {
                            updatePassUi()
                        }
                        onActionSuccess {
                            updatePassUi()
                        }
                    }.handle(value)
                }
            }
        }
        // viewModelScope belongs to the shared view model, so the duo job keeps running if this
        // fragment's view is destroyed.
        if (viewModel.isDuo) {
            showProgressDialog()
            binding.walletPassContent.isVisible = false
            val model = viewModel
            model.viewModelScope.launch { model.createDuoJob() }
        } else {
            updatePassUi()
        }

        // The token arrives asynchronously. A failed task is dropped, and only a successful result
        // reaches the view model.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
            if (!tokenTask.isSuccessful) return@addOnCompleteListener
            viewModel.updatePushToken(tokenTask.result)
        }
    }

    /**
     * Dismisses any dialog and shows the content. It then sets the header, subtitle and arrow for
     * duo or solo mode and fills the pass. It can run several times, and each run replaces the
     * button listeners.
     */
    @SuppressLint("SetTextI18n")
    fun updatePassUi() {
        dismissDialog()
        binding.walletPassContent.isVisible = true
        if (viewModel.isDuo) {
            binding.tvHeader.setTextResource(R.string.ton_pass_duo)
            binding.tvSubTitle.isVisible = true
            binding.layoutSubTitleMember.isVisible = false
            binding.icArrowDown.isVisible = true
        } else {
            binding.tvHeader.setTextResource(R.string.create_your_virtual_pass)
            binding.tvSubTitle.isVisible = false
            binding.layoutSubTitleMember.isVisible = true
            binding.icArrowDown.isVisible = false
        }

        // Missing names become empty strings, so with no user the highlighted name is a single
        // space.
        val firstName = viewModel.sesameUser?.firstName ?: ""
        val lastName = viewModel.sesameUser?.lastName ?: ""
        val fullName = "$firstName $lastName"
        val part1 = getString(R.string.duo_pass_desc)
        val part2 = fullName
        // Highlight the full name in the accent color
        val modifiedPart1 = "<font color=" + ContextCompat.getColor(requireContext(), R.color.a2) + ">$part2</font>"
        val modifiedConcatenatedString = "$part1 $modifiedPart1"
        // Display the concatenated string in the subtitle
        binding.tvSubTitle.text = Html.fromHtml(modifiedConcatenatedString, Html.FROM_HTML_MODE_COMPACT)
        binding.virtualPass.updatePassContent(viewModel.user?.profile?.firstname)

        // Defaults to false when the user, profile or club is missing. When true, the Google Pay
        // button is gone and the virtual badge button shows; when false, the reverse.
        val inAppEnabled = viewModel.user?.profile?.club?.inAppPassAvailable ?: false

        binding.btnGooglePay.isGone = inAppEnabled
        binding.btnActiveMyVirtualBadge.isVisible = inAppEnabled
        // The animation starts in both modes, but the arrow is visible only in duo mode.
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.arrow_down)
        binding.icArrowDown.startAnimation(animation)

        binding.btnGooglePay.setOnClickListener {
            addPassToWallet()
        }
        binding.btnActiveMyVirtualBadge.setOnClickListener {
            addPassToWallet()
        }
        binding.btnLater.setOnClickListener {
            emitEvent(GoogleWalletPassAdded.INSTANCE)
        }
    }

    /**
     * Example: with NFC present, no in-app pass and no wallet app installed, the bottom sheet is
     * shown and nothing is added. If the wallet app is installed instead, the view model call
     * runs. Without NFC, the function only emits RestartClicked.
     */
    fun addPassToWallet() {
        if (isNfcSupported(requireContext())) {
            val isVirtualPassEnabled = viewModel.user?.profile?.club?.inAppPassAvailable ?: false
            if (!isVirtualPassEnabled && !isWalletInstalled(requireContext())) {
                val dialog = InstallWalletBottomSheet()
                dialog.showIn(childFragmentManager)
                return
            }
            viewModel.addGoogleWalletIfExistPass(
                context = requireActivity(),
                configName = configName,
            )
        } else {
            emitEvent(RestartClicked.INSTANCE)
        }
    }

    companion object {
        private const val PASS_WIDTH_SIZE_FULL = 2
    }
}
