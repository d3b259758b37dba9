/*
 * Shows a list of goals the user can pick from and saves the chosen ids. When the view is created,
 * the adapter is built over the same goals list and selectedGoals set that the fragment holds. A
 * fetch then puts a loading state and then the repository result into the view model's fetch
 * state. While the view is started, goalsFlow and selectedGoalsFlow are collected through
 * collector objects that receive this fragment. The public onGoalsFetch* and onValidate* methods
 * update the dialog, the list and the validate button for each state.
 */
package app.mygoals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import apis.UiResource
import app.ui.dialog.autoCleared
import app.onboarding4.ChoicesAdapter
import com.google.android.material.snackbar.Snackbar
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentMyGoalsBinding
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel
import kotlinx.coroutines.launch
import models.domain.user.Goal

class MyGoalsFragment :
    HiltBaseFragment()
{

    //region properties -----------------------------------------------------

    var binding: FragmentMyGoalsBinding by autoCleared()

    /**
     * Activity-scoped, so it gives the same user that other screens see; its user id is sent along
     * when saving.
     */
    val sharedViewModel: MainSharedViewModel by activityViewModels()
    private val myGoalsViewModel: MyGoalsViewModel by viewModels()

    // endregion properties -------------------------------------------------

    // region lateinit ------------------------------------------------------

    var choicesAdapter: ChoicesAdapter? = null

    // endregion lateinit ---------------------------------------------------

    var goals: MutableList<Goal> = ArrayList()
    // Ids of the chosen goals; the adapter and the goals collector update this same set.
    @JvmField
    val selectedGoals = HashSet<Int>()
    private val pendingGoals = mutableListOf<Long?>()

    //region overridden fun ------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyGoalsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar, isHomeEnabled = true)
        // Starts the validate button in its idle state, because the saving path is what turns
        // loading on.
        binding.btnValidate.setLoading(false)

        // The callback gets the selection set and must be a Set, or the cast throws. An empty set
        // disables validate and one chosen id enables it.
        choicesAdapter = ChoicesAdapter(
            goals,
            selectedGoals,
            // Saving needs at least one goal.
            { ids: Any? -> binding.btnValidate.isEnabled = (ids as Set<*>).isNotEmpty() },
            0,
            )

        with(binding) {
            recyclerGoals.adapter = choicesAdapter
        }
        // Runs after the adapter is attached, so a fetched result always finds a non-null adapter
        // to update.
        getData()

        binding.btnValidate.setOnLoadAction { handleBtnValidate() }

        binding.btnCancel.setOnClickListener { onCancelClick() }

        lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view drops below STARTED
            // and restarts when it is shown again. This keeps collectors from touching a cleared
            // binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myGoalsViewModel.goalsFlow.collect(GoalsStateCollector(this@MyGoalsFragment))
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myGoalsViewModel.selectedGoalsFlow.collect(ValidateResultCollector(this@MyGoalsFragment))
            }
        }
    }

    private fun onCancelClick() {
        parentFragmentManager.popBackStack()
    }

    // Publishes a loading state, then the fetched goals, on the view model's goals flow
    private fun getData() {
        // Runs in the view model's scope, so the fetch keeps going if the fragment view is
        // recreated while the request is in flight.
        myGoalsViewModel.viewModelScope.launch {
            myGoalsViewModel.fetchGoalsState.emit(UiResource.Loading())
            val result = myGoalsViewModel.repository.getGoals()
            myGoalsViewModel.fetchGoalsState.emit(result)
        }
    }

    private fun handleBtnValidate() = lifecycleScope.launch {
        // selectedGoals is copied to a list at click time, so changes to the selection made during
        // the save are not sent.
        myGoalsViewModel.saveGoals(sharedViewModel.user.samUser.userId, selectedGoals.toList())
    }

    private fun handleGoalSelection(goal: Goal, isSelected: Boolean) {
        if (isSelected) {
            pendingGoals.add(goal.id.toLong())
        } else {
            pendingGoals.remove(goal.id.toLong())
        }
    }

    // region interface -----------------------------------------------------

    fun onGoalsFetchLoading() {
        showProgressDialog()
    }

    fun onGoalsFetchSuccess(data: List<Goal>) {
        dismissDialog()
        // Takes a new copy of the data and hands it to the adapter too, since the adapter still
        // holds the list it was built with.
        this.goals = data.toMutableList()
        choicesAdapter?.items = this.goals
    }

    fun onGoalsFetchError(code: Int?, message: String?) {
        dismissDialog()
    }

    fun onValidateLoading() {
        binding.btnValidate.setLoading(true)
        // The whole content is disabled while saving is in progress; both the success and error
        // paths turn it back on.
        binding.root.isEnabled = false

    }

    fun onValidateSuccess() {
        binding.btnValidate.setLoading(false)
        binding.root.isEnabled = true
        // Pops the back stack only while a view exists, so a result that arrives late does
        // nothing.
        view?.let { parentFragmentManager.popBackStack() }
    }

    fun onValidateError(code: Int?, message: String?) {
        binding.btnValidate.setLoading(false)
        binding.root.isEnabled = true
        // Falls back to a fixed French text when the error carries no message.
        Snackbar.make(binding.root, message ?: "l'enregistrement des objectifs a échoué", Snackbar.LENGTH_LONG).show()
    }

    // endregion interface --------------------------------------------------
}
