package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import apis.UiResource
import app.favorites.ReasonsCoachesAdapter
import app.main.BaseFragment
import app.main.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentReasonDeleteAccountBinding
import fr.drameza.memberapp.features.main.account.setting.ReasonViewModel
import app.ui.dialog.autoCleared

@AndroidEntryPoint
class DeleteAccountReasonFragment : BaseFragment<Any>() {
    private var binding: FragmentReasonDeleteAccountBinding by autoCleared()

    private val reasonViewModel: ReasonViewModel by viewModels()
    private val sharedViewModel: MainSharedViewModel by activityViewModels()

    private val reasons = ArrayList<String>()
    /**
     * Keeps its initial value until a reason is picked; the button sends whatever it holds.
     */
    private var selectedReason = ""

    /**
     * Fills reasons at construction, so the list is ready before the adapter is built.
     */
    init {
        reason()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReasonDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(toolbars = binding.navigation.toolbar, closeButton = true)
        // The adapter only gets the starting selection; later picks reach the field through the
        // callback.
        val adapterCreateGoal = ReasonsCoachesAdapter(
            reasons = reasons,
            selectedReason = selectedReason,
            onReasonSelected = { data ->
                selectedReason = data
            }
        )
        binding.recyclerReason.adapter = adapterCreateGoal
        binding.deleteProfile.setLoading(false)
        // selectedReason is read at click time, not when the listener is set.
        binding.deleteProfile.setOnLoadAction {
            reasonViewModel.deleteProfile(selectedReason)
        }
        // The button shows loading only while the result is Loading; any other state re-enables
        // it.
        reasonViewModel.deleteProfileResult.observe(viewLifecycleOwner) { resource ->
            binding.deleteProfile.setLoading(resource is UiResource.Loading<*>)
        }

    }

    /**
     * Called only from init, so each instance adds these once, in display order.
     */
    private fun reason() {
        reasons.add("Pas assez de séances")
        reasons.add("Je ne l’utilise pas")
        reasons.add("Trop sollicité")
        reasons.add("Pas assez d’infos clubs")
        reasons.add("Autre")
    }

}
