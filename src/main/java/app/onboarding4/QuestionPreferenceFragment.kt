/*
 * Shows the favourite-activities question. It fills the toolbar, badge, fixed title and subtitle
 * strings, and buttons. Next is enabled only if the stored user data already lists favourite
 * activities. It then shows a progress dialog and asks a fragment-scoped
 * FavoriteActivitiesViewModel to load activities. Results arrive through activitiesFlow, collected
 * into an ActivitiesUiCollector while the view is at least started, and next and cancel go to
 * ActivitiesClickListener instances.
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
import app.databinding.FragmentQuestionPreferenceBinding
import app.ui.binding.viewBinding
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class QuestionPreferenceFragment : QuestionPreferenceBaseFragment<FragmentQuestionPreferenceBinding>() {

    companion object

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is cleared
     * when the fragment is finally destroyed.
     */
    private val viewModel: FavoriteActivitiesViewModel by viewModels()
    @JvmField var listener: ChoicesAdapter? = null

    var binding: FragmentQuestionPreferenceBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionPreferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.largeNavigationBar.toolbar, isHomeEnabled = true)

        binding.largeNavigationBar.setBadgeTitle(stepProgress)

        (binding.layoutSelectItem.txtTitle as TextView).setText(R.string.preference_activity)

        (binding.layoutSelectItem.txtSubTitle as TextView).setText(R.string.title_multi_select)

        binding.layoutConfirm.btnNext.text = nextButtonLabel
        // A null or empty favourites list disables next; for example, a stored list of two
        // activities enables it.
        binding.layoutConfirm.btnNext.isEnabled = !(onboardingViewModel.getUserData().favoriteActivities.isNullOrEmpty())
        binding.layoutConfirm.btnCancel.visibility = if (isSkipButtonHidden) View.INVISIBLE else View.VISIBLE

        // Shown before the load request is made, so the dialog is already up while the activities
        // load.
        showProgressDialog()

        viewModel.loadActivities()

        binding.layoutConfirm.btnNext.setOnClickListener(ActivitiesClickListener(this, 0))
        binding.layoutConfirm.btnCancel.setOnClickListener(ActivitiesClickListener(this, 1))

        lifecycleScope.launch {
            // repeatOnLifecycle starts collection each time the view reaches STARTED and cancels
            // it when the view drops below that state, so nothing is collected while the view is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activitiesFlow.collect(ActivitiesUiCollector(this@QuestionPreferenceFragment))
            }
        }
    }
}
