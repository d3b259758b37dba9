/*
 * Guest screen of the onboarding flow that offers to start or skip the questionnaire. onCreateView
 * inflates the layout into a binding cleared with the view. onViewCreated then sets the toolbar
 * and the non-member title and gives the start and pass buttons the same listener class, told
 * apart by 0 and 1. It also collects onboarding events while the view is at least STARTED.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.UiEvent
import databinding.FragmentQuestionGuestBinding
import fr.metabolik.memberapp.R
import fragmentext.autoCleared
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class GuestQuestionFragment : BaseQuestionFragment<UiEvent>()  {
    @JvmField
    var started = false

    var binding: FragmentQuestionGuestBinding by autoCleared(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, because onViewCreated reads it right after.
        binding = FragmentQuestionGuestBinding.bind(inflater.inflate(R.layout.fragment_question_guest, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar, true)
        binding.largeNavigationBar.setTitle(getString(R.string.title_question_none_member))
        binding.btnStartQuestion.setOnClickListener(OptInClickListener(this, 0))
        binding.btnPassQuestion.setOnClickListener(OptInClickListener(this, 1))
        // repeatOnLifecycle stops the collector when the view drops below STARTED and restarts it
        // on return, and the view scope ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, OnboardingCollector2(this@GuestQuestionFragment)) }
    }
}
