/*
 * Renders the member's suspension, read once from the user held by the activity-scoped view model,
 * and wires that state's buttons to actions on either view model. A subscription status flow from
 * the shared view model then drives the screen while the view is started: REQUIRED_ACTION opens
 * ActionActivity for a result, COMPLETED pops this fragment, and LOADING disables the buttons
 * until another state arrives. A RESULT_OK from that activity calls pay with the suspension
 * captured at view creation, so that field must be set before any launch. A separate view-event
 * flow navigates to the contact screen.
 */
package app.account2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import models.domain.user.StateSuspend
import models.domain.user.Suspension
import ui.binding.FragmentSuspendSubscriptionBinding
import app.main.BaseFragment
import app.ui.dialog.FragmentViewBindings
import dates.AppEvent

/**
 * Shows the member's suspension state (REFUSED, FUTURE, IN_PROGRESS) and reacts to the shared
 * subscription status by launching the action screen, leaving, or locking the buttons.
 */
class SuspendSubscriptionFragment : HiltSimpleFragment() {

    /**
     * Copied from the user in onViewCreated; when it or its status is null, no state branch runs,
     * and the result callback asserts it is non-null.
     */
    var suspension: Suspension? = null

    /**
     * Activity-scoped, so the user, subscription status and view events can be shared with other
     * fragments of the same activity.
     */
    val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Fragment-scoped; it only receives the consent creation and pay calls made from this screen.
     */
    val suspendViewModel: MySuspendSubscriptionStatusViewModel by viewModels()

    /**
     * Assigned in onCreateView and read only while the view exists.
     */
    private var binding: FragmentSuspendSubscriptionBinding by FragmentViewBindings.autoCleared(this)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers payment; a cancel or any other code leaves the state as
                // it is.
                suspendViewModel.pay(this.suspension!!);
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSuspendSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            binding.toolbar,
            true,
            menuRes = null,
            applyInsets = true
        )


        // Read once here; every branch below reads this value, and the result callback uses it
        // when the action screen returns.
        suspension = mainViewModel.getUser().suspension;


        when (suspension?.status) {

            // Error styling, the refused reason, a retry button and a cancel button that leaves
            // the screen.
            StateSuspend.REFUSED -> {
                binding.toolbar.title = getString(R.string.pause_my_suspension)

                binding.icState.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error
                    )
                )
                binding.icState.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_error
                    )
                )


                binding.icState.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error
                    )
                )
                binding.tvNotify.text = getString(R.string.suspend_error)
                binding.tvTitleReason.text = getString(R.string.title_suspend_reason)
                // A null refusedReason or label is passed to the format string as null and appears
                // as the text "null".
                binding.tvContentReason.text =
                    getString(R.string.rejected_suspension_reason, suspension?.refusedReason?.label)
                binding.tvContentReason.visibility = View.VISIBLE;
                binding.btnSuspend.text = getString(R.string.text_button_suspend_error)
                binding.tvQuestionSuspend.visibility = View.GONE;
                binding.btnCancelSuspension.visibility = View.VISIBLE
                binding.btnCancelSuspension.text = getString(R.string.cancel_request);

                // Resets the shared subscription status, then pops this fragment off the parent
                // manager's back stack.
                binding.btnCancelSuspension.setOnClickListener {
                    mainViewModel.resetSubState()
                    parentFragmentManager.popBackStack();
                }

                binding.btnContact.visibility = View.VISIBLE;

                binding.btnContact.setOnClickListener {
                };

                binding.btnSuspend.setOnClickListener {
                    // Reads the field rather than a local, and let skips the call when it is null;
                    // the true flag is passed to the consent creation.
                    this.suspension?.let { suspendViewModel.setupConsentCreation(it, true) }
                }

            }

            // Info styling and the date range; the primary button is hidden and cancel pops
            // without resetting the shared status.
            StateSuspend.FUTURE -> {

                val info = mainViewModel.getUser()
                val startDate = info.suspension?.startDate;
                val endDate = info.suspension?.endDate;

                // Formats as day/month/year; a missing date stays null and is concatenated below
                // as the text "null".
                val startFormatted =
                    if (startDate != null) AppEvent.formatDate(startDate, "dd/MM/yyyy") else null;

                val endFormatted =
                    if (endDate != null) AppEvent.formatDate(endDate, "dd/MM/yyyy") else null;


                binding.toolbar.title = getString(R.string.suspend_my_subscription)

                binding.icState.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.info
                    )
                )
                binding.icState.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_info
                    )
                )

                binding.tvNotify.text = getString(R.string.suspension_upcoming)

                // Concatenated as "<suspended text>\n<from> S <to> E." where S and E are the
                // formatted start and end dates.
                binding.tvTitleReason.text = (getString(R.string.your_subscription_will_be_suspend)
                        + "\n" + getString(R.string.from) + " " + startFormatted + " " + getString(R.string.to) + " " + endFormatted + ".");

                binding.btnSuspend.visibility = View.GONE;
                binding.tvQuestionSuspend.visibility = View.VISIBLE;
                binding.tvQuestionSuspend.text = getString(R.string.text_request_suspend_accept)

                binding.btnCancelSuspension.visibility = View.VISIBLE;
                binding.btnCancelSuspension.setOnClickListener {
                    parentFragmentManager.popBackStack();
                }
            }

            // Warning styling, the date range, the primary button relabelled to resume, and cancel
            // hidden.
            StateSuspend.IN_PROGRESS -> {

                val info = mainViewModel.getUser()
                val startDate = info.suspension?.startDate;
                val endDate = info.suspension?.endDate;

                var startFormatted =
                    if (startDate != null) AppEvent.formatDate(startDate, "dd/MM/yyyy") else null;

                var endFormatted =
                    if (endDate != null) AppEvent.formatDate(endDate, "dd/MM/yyyy") else null;


                // Sets the title through a lookup by R.id.toolbar on the root view; if either is
                // missing the null-checking calls skip it.
                this.view?.findViewById<MaterialToolbar>(R.id.toolbar)?.title =
                    getString(R.string.subscription_suspend)

                binding.icState.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
                binding.icState.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_time
                    )
                )

                binding.tvNotify.text = getString(R.string.suspension_inprogress)

                binding.tvTitleReason.text = (getString(R.string.your_subscription_is_suspended)
                        + "\n" + getString(R.string.from) + " " + startFormatted + " " + getString(R.string.to) + " " + endFormatted + ".");

                binding.btnSuspend.visibility = View.VISIBLE;
                binding.btnSuspend.setText(R.string.resume_my_subscription)
                binding.tvQuestionSuspend.visibility = View.VISIBLE;
                binding.tvQuestionSuspend.text = getString(R.string.request_extend_suspension)

                binding.btnCancelSuspension.visibility = View.GONE;

                // Resets the shared status, then asks the shared view model for a consent update;
                // any status it then emits is handled by the collector below.
                binding.btnSuspend.setOnClickListener {
                    mainViewModel.resetSubState()
                    mainViewModel.setupConsenUpdate();
                }

            }

            else -> {}
        }


        // Launched in the fragment's scope, but flowWithLifecycle ties collection to the view
        // lifecycle: it runs from STARTED, stops below it and restarts on each return.
        // collectLatest cancels a running handler when a newer state arrives.
        lifecycleScope.launch {
            mainViewModel.subscriptionStatus
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    mainViewModel.resetSubState()
                    // resetSubState runs before the branch for every emitted state, LOADING
                    // included.
                    when (state) {
                        SetupStatus.REQUIRED_ACTION -> {
                            // Launched through the launcher registered above so the result reaches
                            // its callback; the options give a slide-up enter and slide-down exit.
                            val intent = ActionActivity.newIntent(requireContext())
                            val options = ActivityOptionsCompat.makeCustomAnimation(
                                requireContext(),
                                R.anim.animate_slide_up_enter,
                                R.anim.animate_slide_down_exit
                            )
                            activityLauncher.launch(intent, options)
                        }

                        SetupStatus.COMPLETED -> {
                            // Leaves the screen once the status reports completion.
                            parentFragmentManager.popBackStack();
                        }

                        SetupStatus.LOADING -> {
                            // Both buttons stay disabled until a state other than LOADING
                            // re-enables them in the branch below.
                            binding.btnSuspend.isEnabled = false
                            binding.btnCancelSuspension.isEnabled = false
                        }

                        else -> {

                            binding.btnSuspend.isEnabled = true
                            binding.btnCancelSuspension.isEnabled = true
                        }

                    }

                }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Uses the view's scope with no started/stopped gating, so the collector ends when
            // the view is destroyed.
            mainViewModel.viewEvents.collect { event ->

                when (event) {

                    // Only CONTACT_US is handled; this exit uses the nav controller, while the
                    // other exits pop the parent fragment manager.
                    ViewEvent.CONTACT_US -> {
                        findNavController().navigate(R.id.contact_fragment)
                    }

                    else -> {}
                }

            }

        }
    }
}
