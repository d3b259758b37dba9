/*
 * Builds the member's plan screen from the activity-scoped shared view model. The screen shows the
 * plan card with its advantages, the contract start date, rows gated by feature rights, and a
 * header banner for an in-progress vacation break. Each row tap only emits a NavigationEvent
 * singleton through emitEvent, so what actually opens is decided by whoever handles those events.
 * The banner is drawn once when the view is created and again whenever lorlaVexState emits.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.event.ClearFilters
import app.event.SuspensionRequestClicked
import app.event.FollowClicked
import app.event.MenuClicked
import app.event.NavigationEvent
import app.event.PreviousClicked
import app.event.RefreshClicked
import app.event.SaveClicked
import app.event.ToggleClicked
import app.event.VacationBreakClicked
import app.model.SubscriptionAdvantageUIModel
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentMyPlanBinding
import fr.metabolik.memberapp.R
import org.joda.time.DateTime
import lorlavex.LorlaVexFragment
import models.domain.user.StateSuspend
import java.util.Locale

class MyPlanFragment : HiltPagedDialogFragment<NavigationEvent>() {

    /**
     * Scoped to the activity, so the user and vacation-break data are the same instance other
     * fragments of that activity read and update.
     */
    private val mainViewModel: MainSharedViewModel by activityViewModels()

    private var binding: FragmentMyPlanBinding by autoCleared()

    /**
     * Scans the vacation breaks for one whose status equals statusInProgress and restyles the
     * header, badge and plan background for it. If the break list is null or nothing matches, no
     * view is touched, so whatever was shown before stays. For breaks [finished, in progress A, in
     * progress B], only A is displayed.
     */
    private fun updateLorlaVexStatus() {
        val vacationBreaks = mainViewModel.lorlaVex?.vacationBreaks

        vacationBreaks?.let {
            it.forEach { lorlaVex ->
                if (lorlaVex?.status == LorlaVexFragment.statusInProgress) {
                    val startDate = lorlaVex?.startDate
                    val endDate = lorlaVex?.endDate

                    binding.suspensionHeaderStatus.visibility = View.VISIBLE

                    // While a break is in progress the virtual badge is disabled as well as being
                    // restyled.
                    binding.myVirtualBadge.disable()
                    binding.suspensionStatusIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_pause)
                    )
                    // The tint is applied after the new icon is set so it colours that drawable;
                    // it is skipped if getDrawable returned null.
                    binding.suspensionStatusIcon.drawable?.let {
                        DrawableCompat.setTint(
                            it,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }

                    binding.suspensionHeaderStatusTitle.setText(R.string.vacation_inprogress)

                    // Reads as the du label, the start date, the to label and the end date, each
                    // date formatted day/month/year with slashes.
                    binding.suspensionHeaderStatusSubTitle.text = getString(R.string.du) + " " + startDate?.toString(
                        "dd/MM/yyyy"
                    ) + " " + getString(R.string.to) + " " + endDate?.toString("dd/MM/yyyy")

                    binding.suspensionHeaderStatusTitle.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                    // Tapping the banner emits the same event as the holiday break row.
                    binding.suspensionHeaderStatus.setOnClickListener {
                        emitEvent(VacationBreakClicked.INSTANCE)
                    }

                    binding.planHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.secondary_43
                        )
                    )
                    // Only the first in-progress break is shown
                    return
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, since the fragment machinery adds the returned root
        // view itself.
        binding = FragmentMyPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, menuRes = null, applyInsets = true)

        binding.apply {

            // Falls back to an empty list when the user has no plan or the plan has no advantages.
            val subscriptionAdvantages =
                mainViewModel.user.plan?.subscriptionAdvantages?.toMutableList() ?: mutableListOf()

            val planName = mainViewModel.user.plan?.name
            // The card is hidden only when both the name and the advantages are missing. With
            // advantages but no name, the card still shows with a null title.
            if (planName == null && subscriptionAdvantages.isEmpty()) {
                planCard.visibility = View.GONE
            } else {
                planCard.visibility = View.VISIBLE
                planTitle.text = mainViewModel.user.plan?.name
                // Null advantage entries still produce a UI model, with all three fields null.
                advantageView.setAdvantages(
                    subscriptionAdvantages.map {
                        SubscriptionAdvantageUIModel(
                            it?.id,
                            it?.title,
                            it?.description
                        )
                    },
                    userIsMember = true
                )
            }

            // Skipped when there is no contract date, so planDate keeps whatever text the layout
            // gives it.
            mainViewModel.user.memberInfo?.dateEffetDernierContrat?.let {
                // Day, French month name and year of the contract start
                planDate.text = getString(R.string.plan_join_date) + " " +
                        try {
                            // The month name is obtained by moving today's date to the contract's
                            // month and reading that field as French text. For example, month 3
                            // gives mars, so day 5 becomes "5 mars" followed by the contract year.
                            val today = DateTime()

                            val monthName = today.withMonthOfYear(it.monthOfYear)
                                .monthOfYear().getAsText(Locale.FRANCE)

                            "${it.dayOfMonth} $monthName ${it.year}"
                        } catch (ex: Exception) {
                            // On any failure the date text is dropped, leaving only the join-date
                            // label and a space.
                            ex.printStackTrace()
                            ""
                        }
            }

            // A null isPdfContractAvailable counts as unavailable, which selects the
            // request-by-email title.
            itemMyContract.setTitle(
                getString(
                    if (mainViewModel.user.isPdfContractAvailable == true) R.string.download_my_contract
                    else R.string.request_my_contract_by_email
                )
            )
            // Row visibility comes from the user's feature rights, read once when the view is
            // created.
            itemChangeMemberNumber.isVisible = mainViewModel.user.featuresRight.changeMemberNumber
            manageMyDuo.isVisible = mainViewModel.user.featuresRight.manageDuo
            holidayBreak.isVisible = mainViewModel.user.featuresRight.lorlaVex
            tableSuspend.isVisible = mainViewModel.user.featuresRight.suspension
            myBills.isVisible = mainViewModel.user.featuresRight.manageInvoice
            myVirtualBadge.isVisible = mainViewModel.user.featuresRight.managePass

            myVirtualBadge.setOnClickListener {
                emitEvent(SaveClicked.INSTANCE)
            }
            myBills.setOnClickListener {
                emitEvent(PreviousClicked.INSTANCE)
            }
            itemMyContract.setOnClickListener {
                emitEvent(ToggleClicked.INSTANCE)
            }
            tableSuspend.setOnClickListener {
                emitEvent(
                    // Decided at tap time. A member who is already suspended, or whose suspension
                    // is pending, goes to the status screen (a pending request's is its summary).
                    // Everyone else goes to the form for a new suspension.
                    if (mainViewModel.user.isSuspended == true || mainViewModel.user.suspension?.status == StateSuspend.PENDING) {
                        // Within the suspended or pending branch, getCancelSuspensionStatus()
                        // alone picks between the ClearFilters and FollowClicked events.
                        if (mainViewModel.user.getCancelSuspensionStatus()) ClearFilters.INSTANCE else FollowClicked.INSTANCE
                    } else {
                        SuspensionRequestClicked.INSTANCE
                    }
                )
            }
            // The pending-suspension row emits the vacation-break event, the same one as the
            // holiday break row.
            tableSuspendPending.setOnClickListener {
                emitEvent(VacationBreakClicked.INSTANCE)
            }
            manageMyDuo.setOnClickListener {
                emitEvent(RefreshClicked.INSTANCE)
            }
            holidayBreak.setOnClickListener {
                emitEvent(VacationBreakClicked.INSTANCE)
            }
            itemChangeMemberNumber.setOnClickListener {
                emitEvent(MenuClicked.INSTANCE)
            }

            // Drawn immediately so the banner reflects current data before any emission. LiveData
            // may also redeliver its latest value once the view becomes active, which just repeats
            // the same view updates.
            updateLorlaVexStatus()
            // The emitted value is ignored and mainViewModel.lorlaVex is reread. Observing with
            // viewLifecycleOwner stops updates once the view, and with it the binding, is
            // destroyed.
            mainViewModel.lorlaVexState.observe(viewLifecycleOwner, Observer {
                updateLorlaVexStatus()
            })
        }
    }
}
