/*
 * Shows a horizontal list of plans and wires both subscribe buttons to a SubscribeClickListener.
 * After the view is created it starts two coroutines: one collects the selected plan while the
 * view is started, and the other runs RegisterPlanJob against the view model.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.autoCleared
import app.event.UiEvent
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentRegisteredPlanBinding
import fr.drameza.memberapp.features.main.account.duo.RegisterPlanViewModel
import kotlinx.coroutines.launch

class RegisterPlanFragment : HiltScreenFragment<UiEvent>() {
    var binding: FragmentRegisteredPlanBinding by autoCleared()

    val viewModel: RegisterPlanViewModel by viewModels()

    val sharedViewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRegisteredPlanBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and layout manager are set only while a context is attached; the listeners
        // and coroutines below are set in every case.
        if (context != null) {
            setupToolbar(binding.toolbar, true)
            binding.planList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.planSubscriptionButton.setOnClickListener(SubscribeClickListener(this, 0))
        binding.btnMember.setOnClickListener(SubscribeClickListener(this, 0))
        // Both run in the fragment's lifecycleScope, so they end when the fragment is destroyed,
        // not when its view is.
        lifecycleScope.launch { RegisterPlanLifecycleCollector(this@RegisterPlanFragment).collect() }
        lifecycleScope.launch { RegisterPlanJob(viewModel).run() }
    }
}
