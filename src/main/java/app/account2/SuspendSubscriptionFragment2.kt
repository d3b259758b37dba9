/*
 * Runs a form that creates or updates a subscription suspension request for the current user. Each
 * control gets a DialogClickListener and each date field a PriceRangeWatcher, and each listener
 * and watcher is told apart by an integer index. Separate coroutines mirror the view model's
 * flows: suspension and update states, uploaded document ids, and attachments. Each emission of
 * document ids refreshes documentIds, revalidates the form and calls submitSuspension. That method
 * updates the user's existing request, or creates a new one when there is none or it was refused.
 * Both success paths end in onSubmitCallback.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.databinding.DataBindingUtil
import app.event.NavigationEvent
import fr.metabolik.memberapp.R
import ui.binding.SuspendFormBinding as DialogCoolSuspendBinding
import apis.UiResource as Resource
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel
import kotlinx.coroutines.launch
import models.domain.user.StateSuspend

/**
 * The class is open for subclassing, but onCreateView is final, so the layout cannot be replaced.
 */
open class SuspendSubscriptionFragment2 : HiltGenericFragment<NavigationEvent>() {

    /** Set by HiltGenericFragment's injection. */
    lateinit var analyticsBuffer: app.analytics.AnalyticsEventBuffer
    /**
     * Activity-scoped, so the user read in submitSuspension and reloaded after creation is shared
     * with other screens.
     */
    val mainSharedViewModel by activityViewModels<MainSharedViewModel>()
    val viewModel by viewModels<MySuspendSubscriptionViewModel>()
    lateinit var binding: DialogCoolSuspendBinding
    val getBinding get() = binding
    var selectedIds: List<Int>? = null

    /**
     * Cleared and refilled on every documentIds emission rather than reassigned, so the same list
     * instance is always in use.
     */
    val documentIds = ArrayList<Int>()
    var reasonId: Int? = null
    var reason: String? = null
    var comment: String? = null

    /**
     * Replaced by each viewModel.attachments emission while the view is started.
     */
    var attachments: List<Any?> = ArrayList()
    /**
     * No-op by default; whoever shows the form assigns it to react once a request is created or
     * updated.
     */
    var onSubmitCallback: () -> Unit = {}
    /** The suspension reasons offered by the reason picker, once loaded. */
    var menuItems: List<Any>? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cool_suspend, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener type serves every control, distinguished by the integer passed alongside
        // the fragment.
        getBinding.toolbar.setNavigationOnClickListener(DialogClickListener(this, 0))
        getBinding.fileInput.setOnClickListener(DialogClickListener(this, 4))
        getBinding.endDateInput.setOnClickListener(DialogClickListener(this, 2))
        getBinding.startDateInput.setOnClickListener(DialogClickListener(this, 1))
        getBinding.reasonInput.setOnClickListener(DialogClickListener(this, 3))
        getBinding.proofTypeButton.setOnClickListener(DialogClickListener(this, 5))
        // Index 0 watches the start date and index 1 the end date.
        getBinding.startDateInput.addTextChangedListener(PriceRangeWatcher(this, 0))
        getBinding.endDateInput.addTextChangedListener(PriceRangeWatcher(this, 1))
        getBinding.submitButton.setOnClickListener(DialogClickListener(this, 6))
        // The suspension reasons offered by the reason picker (menuItems).
        viewLifecycleOwner.lifecycleScope.launch { SuspendSubscriptionCollector(this@SuspendSubscriptionFragment2)() }
        // A created or updated request closes the form (and a new one shows its summary).
        lifecycleScope.launch { observeSuspendStateTwo() }
        // Like the previous call, it runs in the fragment's lifecycleScope, so it lives until the
        // fragment is destroyed rather than the view.
        lifecycleScope.launch { collectSuspendStateThree() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading shows the spinner and Error hides it. Success leaves the spinner up while
            // the user is reloaded.
            viewModel.suspendState.collect { res ->
                when (res) {
                    is Resource.Loading -> {
                        showLoading()
                    }
                    is Resource.Error -> {
                        hideLoading()
                    }
                    is Resource.Success -> {
                        // The user is reloaded so the shared view model holds the new suspension.
                        // invokeOnCompletion runs the callback whether the reload finishes, fails
                        // or is cancelled.
                        lifecycleScope.launch {
                            val samUserId = mainSharedViewModel.getUser().samUser.userId
                            mainSharedViewModel.loadUser(samUserId)
                        }.invokeOnCompletion{
                            onSubmitCallback()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike creation, an update only hides the loading view and fires the callback, with
            // no user reload.
            viewModel.updateState.collect { res ->
                when (res) {
                    is Resource.Loading -> showLoading()
                    is Resource.Error -> hideLoading()
                    is Resource.Success -> {
                        hideLoading()
                        onSubmitCallback()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission, even an empty list, sends a request through submitSuspension.
            viewModel.documentIds.collect { ids ->
                documentIds.clear()
                documentIds.addAll(ids)
                validateForm()
                // The proofs are uploaded on submit; the request goes once their ids are back.
                submitSuspension()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.attachments.collect {
                    attachments = it
                }
            }
        }
    }

    // enables the submit button only when every required field is filled in
    fun validateForm() {
        // The file field counts as required. For example, with all dates and a reason filled but
        // no file chosen, submit stays disabled.
        val isValid = getBinding.fileInput.text.toString().isNotBlank() &&
            getBinding.endDateInput.text.toString().isNotBlank() &&
            getBinding.startDateInput.text.toString().isNotBlank() &&
            getBinding.reasonInput.text.toString().isNotBlank()
        getBinding.submitButton.isEnabled = isValid
    }

    fun hideLoading(){
        getBinding.loadingView.root.isVisible = false
        getBinding.contentLayout.isVisible = true
    }

    fun showLoading(){
        getBinding.loadingView.root.isVisible = true
        getBinding.contentLayout.isVisible = false
    }

    fun submitSuspension() {
        val user = mainSharedViewModel.getUser()
        val samUserId = user.samUser.userId
        val targetReason = reason.orEmpty()
        val targetComment = comment.orEmpty()
        // A null requestId or a REFUSED status leads to a new request. For example, a refused
        // request with id 12 goes to suspendSubscription, not to an update.
        val suspendId = user.suspension?.requestId
        // This local name hides the attachments field; it refers to the Int ids in documentIds.
        val attachments = documentIds

        if (suspendId != null && user.suspension?.status != StateSuspend.REFUSED) {
            // The update path passes the Int list as is, while the create path copies it into a
            // new ArrayList of Long.
            viewModel.updateSuspensionRequest(
                samUserId,
                suspendId,
                reasonId,
                targetReason,
                targetComment,
                attachments
            )
        } else {
            viewModel.suspendSubscription(
                samUserId,
                reasonId,
                targetReason,
                targetComment,
                ArrayList(attachments.map { it.toLong() })
            )
        }
    }
}
