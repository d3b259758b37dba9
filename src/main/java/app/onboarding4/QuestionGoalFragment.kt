/*
 * Shows the multi-select goals question during onboarding, filling titles and confirm-bar texts
 * and enabling the select button from the goals already stored in the user details. Member goals
 * are requested from MyGoalsViewModel and observed through MyGoalsCollector.
 * GoalSelectionCollector toggles the next button on each onboarding state change. Next and cancel
 * share one GoalsClickListener class, told apart by index 0 or 1.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.event.UiEvent
import app.delegates.autoCleared
import app.ui.binding.FragmentQuestionGoalBinding
import fr.metabolik.memberapp.R
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel
import kotlinx.coroutines.launch

class QuestionGoalFragment : HiltBaseFragmentC<UiEvent>() {
    
    companion object
    
    /**
     * Exposed to Java as a plain field without accessors, and never assigned in this class.
     */
    @JvmField var adapter: ChoicesAdapter? = null
    
    val viewModel: MyGoalsViewModel by viewModels()

    /**
     * Assigned in onCreateView, so onViewCreated and later view callbacks find it set.
     */
    var binding: FragmentQuestionGoalBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionGoalBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initToolbar(
            toolBar = binding.largeNavigationBar.toolbar,
            isShowTitle = true,
            onExit = null,
            isStartDestination = false
        )
        
        binding.largeNavigationBar.setBadgeTitle(badgeTitle())
        (binding.layoutSelectItem.txtTitle as TextView).setText(R.string.target_question)
        (binding.layoutSelectItem.txtSubTitle as TextView).setText(R.string.title_multi_select)
        binding.layoutConfirm.btnSelectItem.setText(confirmButtonText())
        binding.layoutConfirm.btnSelectItem.isEnabled =
            onboardingViewModel.getUserDetails().goals.isNullOrEmpty().not()
        // INVISIBLE rather than GONE keeps the cancel button's space, so the confirm bar does not
        // shift between screens.
        binding.layoutConfirm.btnCancel.visibility = if (isCancelHidden()) View.INVISIBLE else View.VISIBLE
        observeOnboarding()

        // Requests the member goals; observeOnboarding, called just above, has launched the
        // collector that handles them.
        viewModel.getMemberGoals()

        binding.layoutConfirm.btnNext.setOnClickListener(GoalsClickListener(this, 0))
        binding.layoutConfirm.btnCancel.setOnClickListener(GoalsClickListener(this, 1))

        // Launched on the fragment's lifecycleScope, but the collector itself waits on the view
        // lifecycle owner reaching STARTED before collecting.
        lifecycleScope.launch(block = GoalSelectionCollector(this))
    }

    /**
     * Collects the goals load (MyGoalsCollector) while the view is started.
     */
    private fun observeOnboarding() {
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MyGoalsCollector(this@QuestionGoalFragment)) }
    }
}
