package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.autoCleared
import app.extensions.initToolbar
import app.ui.binding.FragmentQuestionGoalBinding
import fr.metabolik.memberapp.R
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel
import kotlinx.coroutines.launch

class QuestionGoalFragment : BaseFragment<Any>() {
    
    companion object
    
    var clickListener: ClickListener? = null
    
    private val viewModel: MyGoalsViewModel by viewModels()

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
        // The button is set from the current details so it is correct before the first state
        // emission reaches the collector.
        binding.layoutConfirm.btnSelectItem.isEnabled =
            onboardingViewModel.getUserDetails().goals.isNullOrEmpty().not()
        // INVISIBLE rather than GONE keeps the cancel button's space, so the confirm button does
        // not shift.
        binding.layoutConfirm.btnCancel.visibility = if (isCancelHidden()) View.INVISIBLE else View.VISIBLE
        observeOnboarding()

        viewModel.getMemberGoals()

        binding.layoutConfirm.btnSelectItem.setOnClickListener {
            onboardingViewModel.update(OnboardingSharedAction.Action)
        }
        binding.layoutConfirm.btnCancel.setOnClickListener {
            onboardingViewModel.update(OnboardingSharedAction.Quit)
        }

        // Launched on the fragment's scope, but the collector waits on the view lifecycle and
        // touches the binding only while that view is started.
        lifecycleScope.launch(block = GoalSelectionCollector(this))
    }
}
