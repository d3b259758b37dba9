package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import apis.UiResource
import app.main.BaseFragment
import app.ui.dialog.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentFavoriteActivitiesBinding
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteActivitiesFragment : BaseFragment() {
    private var binding: FragmentFavoriteActivitiesBinding by autoCleared()
    private lateinit var adapter: ChoicesAdapter

    val viewModel: FavoriteActivitiesViewModel by viewModels()
    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    private var items: MutableList<PartnerConfFavoriteActivityInput> = mutableListOf()
    private val selectedIds = hashSetOf<Long>()
    private val pendingChanges = arrayListOf<PartnerConfPreferences>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteActivitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar)

        binding.btnValidate.setLoading(false)

        // Toggle: add fails when the id is already selected, so it is switched off and removed;
        // otherwise it was just added and switched on.
        adapter = ChoicesAdapter(items, selectedIds, { item: Long ->
            if (!selectedIds.add(item)) {
                adapter.updateNotifyStatus(item, ChoicesAdapter.Status.OFF)
                selectedIds.remove(item)
            } else
                adapter.updateNotifyStatus(item, ChoicesAdapter.Status.ON)
        }, 1)

        binding.recyclerPreferences.adapter = adapter

        binding.btnValidate.setOnLoadAction {
            // Null when nothing has loaded or the list is empty; submitting needs the first item's
            // id to be selected, otherwise an error is shown.
            val preferenceId = items.firstOrNull()?.pConfFavoriteActivityInputId
            when {
                // viewModelScope keeps the request running if the view is destroyed before it
                // completes.
                preferenceId != null && selectedIds.contains(preferenceId) -> viewModel.viewModelScope.launch {
                    SubmitPreferences(viewModel, preferenceId, pendingChanges).run()
                }
                else -> sharedViewModel.emitError(getString(R.string.error_invalid_introduction_parameters))
            }
        }

        binding.btnCancel.setOnClickListener {
            sharedViewModel.navigateToHome()
        }

        setupBaseViews()
        // Started in viewModelScope, so it is not cancelled with the fragment's view.
        viewModel.viewModelScope.launch {
            LoadPreferences(viewModel).run()
        }
        observers()
    }

    private fun observers() {
        // Each collector suspends until the view lifecycle is destroyed, so the two need separate
        // coroutines to run side by side.
        lifecycleScope.launch {
            LifecycleStateCollector(this@FavoriteActivitiesFragment).run()
        }

        lifecycleScope.launch {
            LifecycleEventCollector(this@FavoriteActivitiesFragment).run()
        }
    }

    internal class PreferencesObserver(private val fragment: FavoriteActivitiesFragment) : FlowCollector<UiResource<List<PartnerConfFavoriteActivityInput>>> {
        override suspend fun emit(value: UiResource<List<PartnerConfFavoriteActivityInput>>) {
            // Loading disables the button; Success and Error re-enable it.
            when (value) {
                is UiResource.Loading -> {
                    fragment.binding.btnValidate.setLoading(true)
                    fragment.binding.btnValidate.isEnabled = false
                }

                is UiResource.Success -> {
                    fragment.binding.btnValidate.setLoading(false)
                    fragment.binding.btnValidate.isEnabled = true

                    fragment.items.clear()
                    fragment.items.addAll(value.data)
                    // Cleared first so ids from an earlier load don't stay selected.
                    fragment.selectedIds.clear()

                    // Every loaded item starts selected; a null id throws here.
                    fragment.selectedIds.addAll(
                        fragment.items
                            .map { it.pConfFavoriteActivityInputId!! }
                    )

                    fragment.adapter.notifyDataSetChanged()
                }

                is UiResource.Error -> {
                    fragment.binding.btnValidate.setLoading(false)
                    fragment.binding.btnValidate.isEnabled = true

                    fragment.sharedViewModel.emitError(value.message)
                }
            }
        }
    }

    /**
     * Only the state matters here; the Success payload is not read.
     */
    internal class ValidationObserver(private val fragment: FavoriteActivitiesFragment) : FlowCollector<UiResource<*>> {
        override suspend fun emit(value: UiResource<*>) {
            when (value) {
                is UiResource.Loading -> {
                    fragment.binding.btnValidate.isEnabled = false
                    fragment.binding.btnValidate.setLoading(true)
                }

                is UiResource.Success -> {
                    // The button is not re-enabled on success because the screen is popped.
                    fragment.sharedViewModel.isPreferencesFilledIn(true)
                    fragment.viewModel.onPopBackStackTriggered()
                }

                is UiResource.Error -> {
                    fragment.binding.btnValidate.isEnabled = true
                    fragment.binding.btnValidate.setLoading(false)

                    fragment.sharedViewModel.emitError(value.message)
                }
            }
        }
    }
}
