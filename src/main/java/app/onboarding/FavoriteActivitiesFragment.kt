/*
 * Shows a list of activity choices, lets the user pick among them and saves the picks for the
 * signed-in user. onViewCreated builds the adapter over the fragment's own items list and
 * selectedIds set. It then starts the load in the view model's scope and launches two collectors.
 * Each collector follows one view-model flow while the view is started, and hands its values to
 * PreferencesObserver or ValidationObserver. Those observers switch the validate button, refill
 * the shared list and set, report errors or leave the screen. They reach into the fragment's
 * fields directly, so they rely on binding having been set in onCreateView.
 */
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
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.User
import app.ui.dialog.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentFavoriteActivitiesBinding
import app.onboarding4.ChoicesAdapter
import models.domain.user.PreferencesQuestion
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteActivitiesFragment : HiltFragmentBase() {
    // Read by PreferencesObserver and ValidationObserver.
    var binding: FragmentFavoriteActivitiesBinding by autoCleared()
    @JvmField var adapter: ChoicesAdapter? = null

    val viewModel: FavoriteActivitiesViewModel by viewModels()
    /**
     * Kept as the Lazy itself rather than delegated, so every use goes through .value; it is
     * scoped to the host activity, not this fragment.
     */
    @JvmField val sharedViewModel = activityViewModels<MainSharedViewModel>()
    /**
     * The same list instance is handed to ChoicesAdapter, so PreferencesObserver refills it in
     * place instead of assigning a new list.
     */
    @JvmField var items: MutableList<PreferencesQuestion> = mutableListOf()
    /**
     * Ids of the chosen activities, also handed to ChoicesAdapter; being a set, each id is held at
     * most once.
     */
    @JvmField val selectedIds = hashSetOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteActivitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar)

        binding.btnValidate.setLoading(false)

        // The adapter switches the tapped id in selectedIds; the button needs one id at least.
        adapter = ChoicesAdapter(items, selectedIds, { _: Any? ->
            binding.btnValidate.setLoading(selectedIds.isNotEmpty())
        }, 1)

        binding.recyclerPreferences.adapter = adapter

        binding.btnValidate.setOnLoadAction {
            // The user's id and the chosen activities; with none chosen an error is shown.
            val userId = sharedViewModel.value.getUser().samUser.userId
            when {
                // Runs in the view model's scope, so the save is not tied to this view; the set is
                // copied to a list before it is sent.
                selectedIds.isNotEmpty() -> viewModel.viewModelScope.launch {
                    SubmitPreferences(viewModel, userId, selectedIds.toList()).run()
                }
                else -> sharedViewModel.value.emitError(getString(R.string.error_invalid_introduction_parameters))
            }
        }

        binding.btnCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.viewModelScope.launch {
            LoadPreferences(viewModel).run()
        }
        observers()
    }

    private fun observers() {
        // Two coroutines are needed because collect suspends until its flow ends, so one coroutine
        // could only follow one flow.
        lifecycleScope.launch {
            LifecycleStateCollector(this@FavoriteActivitiesFragment).run()
        }

        lifecycleScope.launch {
            LifecycleEventCollector(this@FavoriteActivitiesFragment).run()
        }
    }

    /**
     * Applies load results: Loading and Error only change the button, and Error also forwards its
     * message; only Success replaces the choices.
     */
    internal class PreferencesObserver(private val fragment: FavoriteActivitiesFragment) : FlowCollector<UiResource<List<PreferencesQuestion>>> {
        override suspend fun emit(value: UiResource<List<PreferencesQuestion>>) {
            when (value) {
                is UiResource.Loading -> {
                    // The button stays disabled while loading, so validation cannot run on a
                    // half-filled list.
                    fragment.binding.btnValidate.setLoading(true)
                    fragment.binding.btnValidate.isEnabled = false
                }

                is UiResource.Success -> {
                    fragment.binding.btnValidate.setLoading(false)
                    fragment.binding.btnValidate.isEnabled = true

                    // Cleared and refilled rather than replaced, so the list instance given to the
                    // adapter holds the new questions before notifyDataSetChanged redraws all
                    // rows.
                    fragment.items.clear()
                    fragment.items.addAll(value.data)
                    fragment.selectedIds.clear()

                    // Every loaded item starts selected, replacing any earlier picks: items with
                    // ids 3 and 7 give selectedIds {3, 7}.
                    fragment.selectedIds.addAll(
                        fragment.items
                            .map { it.id }
                    )

                    fragment.adapter?.notifyDataSetChanged()
                }

                is UiResource.Error -> {
                    fragment.binding.btnValidate.setLoading(false)
                    // Re-enabled after an error so the user can try again.
                    fragment.binding.btnValidate.isEnabled = true

                    fragment.sharedViewModel.value.emitError(value.message)
                }
            }
        }
    }

    /**
     * Drives the button from the save result; a Success must carry a User, because its data is
     * cast to User before the shared user is replaced.
     */
    internal class ValidationObserver(private val fragment: FavoriteActivitiesFragment) : FlowCollector<UiResource<*>> {
        override suspend fun emit(value: UiResource<*>) {
            when (value) {
                is UiResource.Loading -> {
                    // Disabled during the save so a second tap cannot start a second request.
                    fragment.binding.btnValidate.isEnabled = false
                    fragment.binding.btnValidate.setLoading(true)
                }

                is UiResource.Success -> {
                    // The button is not re-enabled on success because the screen is popped.
                    // The saved user replaces the shared one, then the screen is left.
                    fragment.sharedViewModel.value.updateSamUser(value.data as User)
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is UiResource.Error -> {
                    fragment.binding.btnValidate.isEnabled = true
                    fragment.binding.btnValidate.setLoading(false)

                    fragment.sharedViewModel.value.emitError(value.message)
                }
            }
        }
    }
}
