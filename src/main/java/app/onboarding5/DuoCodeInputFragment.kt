package app.onboarding5

import ac.viewbinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.main.applyWindowInsets
import app.main.setupToolbar
import app.ui.input.FormTextWatcher
import com.bumptech.glide.P0
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import kotlinx.coroutines.launch
import oi.repeatWithLifecycle
import ui.binding.FragmentDuoCodeInputBinding

class DuoCodeInputFragment : BaseBindingFragment<Any>() {
    var binding: FragmentDuoCodeInputBinding by viewbinding()
    val viewModel by activityViewModels<OnboardingSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuoCodeInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        applyWindowInsets(binding.root)
        // The view model is activity-scoped and outlives this view, so the flag is reset to drop a
        // previous submission's state.
        viewModel.isSubmitting = false
        binding.apply {
            passDuoTextField.addTextChangedListener(FormTextWatcher(2, this, this@DuoCodeInputFragment))
            btnValidate.apply {
                isLoading = false
                // Submitting is flagged before validation starts, so results collected below
                // arrive with isSubmitting already true.
                onLoadAction = {
                    viewModel.isSubmitting = true
                    viewModel.validateDuoCodeWithService(passDuoTextField.text.toString())
                }
            }
            passDuoTextField.apply {
                P0(btnValidate)
            }
        }
        lifecycleScope.launch {
            // Collection is tied to viewLifecycleOwner rather than the fragment, so results are
            // handled only while the view exists.
            viewLifecycleOwner.repeatWithLifecycle {
                viewModel.stateFlow.collect(DuoCodeResultCollector(this@DuoCodeInputFragment))
            }
        }
    }

}
