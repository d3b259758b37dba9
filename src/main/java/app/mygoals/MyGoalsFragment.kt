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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import apis.UiResource
import app.binding.viewsBinding
import app.onboarding4.ChoicesAdapter
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentMyGoalsBinding
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGoalsFragment :
    HiltBaseFragment(),
    GoalsStateCollector.Callback, ValidateResultCollector.Callback
{

    //region properties -----------------------------------------------------

    private var binding by viewsBinding<FragmentMyGoalsBinding>()

    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    private val myGoalsViewModel: MyGoalsViewModel by viewModels()

    // endregion properties -------------------------------------------------

    // region lateinit ------------------------------------------------------

    private var choicesAdapter: ChoicesAdapter? = null

    // endregion lateinit ---------------------------------------------------

    private var goals: List<MyGoal> = ArrayList()
    private val selectedGoals = HashSet<MyGoal>()
    // Only ids toggled on this screen, in toggle order; a goal without an id never enters this
    // list.
    private val pendingGoals = mutableListOf<Long?>()

    //region overridden fun ------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyGoalsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar, isLogin = true)
        binding.btnValidate.setLoading(false)

        // The adapter gets the same selectedGoals set as this fragment, so both see the same
        // selection.
        choicesAdapter = ChoicesAdapter(
            choicesList = goals as MutableList<MyGoal>,
            selectedList = selectedGoals,
            onCheckBoxSelected = { goal, isSelected -> handleGoalSelection(goal, isSelected) },
            0,
            )

        with(binding) {
            recyclerGoals.adapter = choicesAdapter
        }
        setupView()
        getData()

        binding.btnValidate.onLoadAction = { handleBtnValidate() }

        binding.btnCancel.setOnClickListener { onCancelClick() }

        // Collection is tied to the view lifecycle and stops below STARTED, so callbacks never
        // touch the binding after the view is gone.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myGoalsViewModel.goalsState.collect(GoalsStateCollector(this@MyGoalsFragment))
            }
        }
        // This needs its own coroutine because collect never returns, so the first block would
        // never reach it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myGoalsViewModel.validateState.collect(ValidateResultCollector(this@MyGoalsFragment))
            }
        }
    }

    private fun onCancelClick() {
        findNavController().popBackStack()
    }

    // Publishes a loading state, then the fetched goals, on the view model's goals flow
    private fun getData() {
        // This runs in the view model's scope, so the request keeps going if the view is destroyed
        // before it finishes.
        myGoalsViewModel.viewModelScope.launch {
            myGoalsViewModel.fetchGoalsState.emit(UiResource.Loading())
            val result = myGoalsViewModel.repository.getGoals()
            myGoalsViewModel.fetchGoalsState.emit(result)
        }
    }

    private fun handleBtnValidate() = lifecycleScope.launch {
        myGoalsViewModel.updateGoals(pendingGoals)
    }

    private fun handleGoalSelection(goal: MyGoal, isSelected: Boolean) {
        // Goals with a null id are ignored, so they can never be sent on validate.
        if (goal.id != null) {
            if (isSelected) {
                pendingGoals.add(goal.id)
            } else {
                pendingGoals.remove(goal.id)
            }
        }
    }

    // region interface -----------------------------------------------------

    override fun onGoalsFetchLoading() {
        showProgressDialog()
    }

    override fun onGoalsFetchSuccess(data: GoalListResponse) {
        hideProgressDialog()
        // Keep this list and the adapter's items in step whenever new data arrives.
        this.goals = data.data
        choicesAdapter?.setItems(data.data)
    }

    override fun onGoalsFetchError(code: Int?, message: String?) {
        hideProgressDialog()
    }

    override fun onValidateLoading() {
        // Blocks taps while saving; the success and error callbacks both turn them back on.
        binding.btnValidate.setLoading(true)
        binding.root.disableInteraction()

    }

    override fun onValidateSuccess() {
        binding.btnValidate.setLoading(false)
        binding.root.enableInteraction()
        // view may be null here, in which case the screen is not popped.
        view?.findNavController()?.popBackStack()
    }

    override fun onValidateError(code: Int?, message: String?) {
        binding.btnValidate.setLoading(false)
        binding.root.enableInteraction()
        showSnackBar(binding.root, message ?: "l'enregistrement des objectifs a échoué")
    }

    // endregion interface --------------------------------------------------
}
