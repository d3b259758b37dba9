package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.Presenter
import app.event.ScreenEvent
import app.main.BaseActivity
import fr.drameza.memberapp.MainSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.BaseScreenBinding

class AccountHostFragment : VideosTrainingFragment<ScreenEvent>() {

    private val model by activityViewModels<MainSharedViewModel>()

    private val profileLazy = LazyScreen {
        AccountNavigator(
            callback = this,
            model = model,
            fragment = this
        )
    }

    private val inputLazy = LazyScreen {
        InputScreen(
            callback = this,
            model = model,
            fragment = this
        )
    }

    private val presenter = SummaryItem(
        SummaryCallback(this, events),
        profileLazy,
        inputLazy
    )

    override fun providePresenter(): Presenter {
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BaseScreenBinding>(inflater, R.layout.fragment_account_host, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment's lifecycle, not the view's, so it keeps collecting while the view
        // is gone.
        lifecycleScope.launch { model::errorFlow.collectUsing(::showError) }
        // launchWhenResumed suspends these collectors whenever the fragment is below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { model::settingsFlowWrapper.collectUsing(::showStartAction) }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { model::reservationFlowWrapper.collectUsing(::showVacationAction) }
        // Read from the activity intent, so the snackbar shows on every view creation while the
        // extra stays true.
        val isOpenAccountScreen = requireActivity().intent.getBooleanExtra("isOpenAccountScreen", false)
        if (isOpenAccountScreen) {
            (activity as BaseActivity?)?.showSnackbarWithDefaults(
                message = getString(R.string.your_profile_has_been_updated_successfully)
            )
        }
    }

    override fun navigateToHome() {
    }

}
