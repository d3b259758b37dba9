/*
 * Lets the user choose an account-deletion reason from a fixed list and submit it through
 * ReasonViewModel. The initializer fills the list. onViewCreated gives the list, selectedReason
 * and a UiResourceObserver to ReasonsCoachesAdapter and makes the button's load action submit
 * selectedReason. Each emission of deleteProfileResult turns the button's loading state on or off
 * and is passed to a second UiResourceObserver.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import apis.UiResource
import app.favorites.ReasonsCoachesAdapter
import app.event.DialogEvent
import app.main.EventViewModel
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentReasonDeleteAccountBinding
import fr.drameza.memberapp.features.main.account.setting.ReasonViewModel
import app.ui.dialog.autoCleared

class DeleteAccountReasonFragment : HiltDetailFragment<DialogEvent>() {
    var binding: FragmentReasonDeleteAccountBinding by autoCleared()

    val reasonViewModel: ReasonViewModel by viewModels()
    val sharedViewModel: MainSharedViewModel by activityViewModels()

    private val reasons = ArrayList<String>()
    @JvmField
    var selectedReason = ""

    init {
        // This runs once per fragment instance, before any view exists, so a recreated view reuses
        // the same five entries without adding them again.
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

        setupToolbar(toolbar = binding.navigation.toolbar, isHomeEnabled = true)
        // Strings are immutable, so the adapter receives whatever selectedReason holds at view
        // creation, which is empty on first display.
        val adapterCreateGoal = ReasonsCoachesAdapter(reasons, selectedReason, UiResourceObserver(this, 1))
        binding.recyclerReason.adapter = adapterCreateGoal
        binding.deleteProfile.setLoading(false)
        binding.deleteProfile.setOnLoadAction {
            // This reads selectedReason at click time, so it submits whatever value the field
            // holds then.
            reasonViewModel.submitReason(selectedReason)
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and begin again
        // for the next view.
        reasonViewModel.deleteProfileResult.observe(viewLifecycleOwner) { resource ->
            binding.deleteProfile.setLoading(resource is UiResource.Loading<*>)
            UiResourceObserver(this, 0).invoke(resource)
        }

    }

    private fun reason() {
        reasons.add("Pas assez de séances")
        reasons.add("Je ne l’utilise pas")
        reasons.add("Trop sollicité")
        reasons.add("Pas assez d’infos clubs")
        reasons.add("Autre")
    }

}
