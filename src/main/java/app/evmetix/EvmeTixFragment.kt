/*
 * Displays the user's favourite clubs and their own club card, with distances that follow the
 * location permission. onCreateView inflates the layout, and onViewCreated fills the adapter with
 * the user and favourite ids, wires the clicks and observes the view models. It also creates the
 * location client, which onStart then reads. onStart refreshes distances only when asked to, or
 * when the permission changed since the last check. Club clicks and favourite toggles record
 * selectedClub and forward the club id and the user id to the shared view model.
 */
package app.evmetix

import app.main.EventViewModel
import app.ui.dialog.viewBinding
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import utils.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.main.FunctionObserverAdapter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.favorite_club.EvmeTixViewModel
import listeners.AdvantageToggleListener
import app.event.DetailClubClicked
import kotlinx.coroutines.launch
import ui.binding.FragmentEvmeTixBinding
import ui.binding.LayoutFavoriteEmptyBinding
import ui.binding.LoadingClubsBinding
import models.domain.user.Club
import app.favorites.EvmeTixAdapter
import app.listeners.FavoriteClubListener as ClubActionListener
import app.listeners.ClubSelectionListener
import helpers.toClubInfo
import app.event.TrackingEvent
import java.util.HashSet
import java.util.LinkedList

class EvmeTixFragment : EventViewModel<TrackingEvent>(), ClubActionListener,
    ClubSelectionListener {

    /**
     * Assigned in onCreateView; the other two bindings are bound to its root.
     */
    var binding: FragmentEvmeTixBinding by viewBinding()
    lateinit var layoutFavoriteEmptyBinding: LayoutFavoriteEmptyBinding
    lateinit var loadingBinding: LoadingClubsBinding
    lateinit var fusedLocationClient: FusedLocationProviderClient
    var lastLocation: Location? = null
    /**
     * Set by every club action, so it holds the last club acted on.
     */
    var selectedClub: Club? = null

    /**
     * The adapter lives as long as the fragment, not the view, and gets this fragment as both of
     * its listeners.
     */
    val adapter by lazy {
        val fragment = this@EvmeTixFragment
        val listener = fragment as ClubActionListener
        val clubSelectionListener = fragment as ClubSelectionListener
        EvmeTixAdapter(listener, clubSelectionListener)
    }

    /**
     * Read from the user once, on first access; a null list becomes empty.
     */
    val evmeTix: LinkedList<Club> by lazy {
        LinkedList(sharedViewModel.getUser().evmeTix ?: emptyList())
    }

    val sharedViewModel: MainSharedViewModel by activityViewModels()

    val evmeTixViewModel by viewModels<EvmeTixViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEvmeTixBinding.inflate(inflater, container, false)

        layoutFavoriteEmptyBinding = LayoutFavoriteEmptyBinding.bind(binding.root)
        loadingBinding = LoadingClubsBinding.bind(binding.root)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Only refreshes while this fragment is the last one in the parent manager.
        if (parentFragmentManager.fragments.last() !is EvmeTixFragment) return

        val hasLocation = AppUtils.hasLocationPermission(this.requireActivity())
        // Example: the permission was granted since the last start, so the stored false differs
        // from true, and a refresh fetches the location.
        if (evmeTixViewModel.needsRefresh || evmeTixViewModel.hadLocationPermission != hasLocation) {
            // Flags are reset first, so a later onStart without changes skips all of this.
            evmeTixViewModel.needsRefresh = false
            evmeTixViewModel.hadLocationPermission = hasLocation

            if (evmeTixViewModel.hadLocationPermission) {
                val updater = FavoriteClubUpdater(this, 0)
                // The updater receives the task's result, which may be null when there is no known
                // location.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { updater.invoke(it) }
            } else {
                // Without permission, distances from an earlier location are cleared before the
                // list is resubmitted.
                for (club in evmeTix) {
                    club.distance = null
                }
                adapter.setClubs(evmeTix)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true)
        // The cards tell the member's own club from the others by the user.
        adapter.user = sharedViewModel.getUser()

        // Duplicate club ids collapse into one entry.
        val favoriteIdsSet: HashSet<Int> = hashSetOf<Int>()
        for (club in evmeTix) {
            favoriteIdsSet.add(club.id)
        }
        // Adds to any ids already held, because the adapter outlives a recreated view.
        adapter.favoriteIds.addAll(favoriteIdsSet)

        binding.rvFavoriteClub.adapter = adapter

        // The own-club card is shown only when the profile has a club; otherwise it is hidden.
        sharedViewModel.getUser().samUser.profile.club?.let {
            binding.itemLayoutMyClub.root.isVisible = true
            binding.itemLayoutMyClub.cardClub.bind(
                it.toClubInfo(), null,
                false, true, false
            )
            binding.itemLayoutMyClub.cardClub.setOnClickListener(AdvantageToggleListener(12, this, it))
        } ?: run {
            binding.itemLayoutMyClub.root.isVisible = false
        }

        // Seeds the value so that the observer registered below gets an initial state.
        evmeTixViewModel.hasFavorites.value = evmeTix.isNotEmpty()
        // Created here because onStart reads it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // The safe call skips the wiring when the binding has no such button.
        layoutFavoriteEmptyBinding.addButton?.setOnClickListener(FavoriteClickHandler(this, 0))

        binding.layoutTitleFavoriteClub.btnAddFavorite?.setOnClickListener(FavoriteClickHandler(this, 1))

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        evmeTixViewModel.hasFavorites.observe(viewLifecycleOwner, FunctionObserverAdapter(6, FavoriteClubUpdater(this, 1)))

        lifecycleScope.launch {
            ProfileStateLaunchJob()
        }
        sharedViewModel.userLiveDataView.observe(viewLifecycleOwner, FunctionObserverAdapter(6, FavoriteClubUpdater(this, 2)))
    }

    override fun onClubAction(club: Club, navigationActionId: Int) {
        selectedClub = club
        // Favourite state comes from the adapter's id set, not from the list.
        val isFavorite = adapter.favoriteIds.contains(club.id)
        emitEvent(DetailClubClicked(club, isFavorite, false))
        // The listener captures this club, and a later click replaces it for the same key.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_ACTION_CLUB",
            viewLifecycleOwner,
        ) { _, bundle ->
            // The club sheet's result: action 1 adds the club to the favourites, 2 removes it (the
            // card callbacks below are named after the state before the click).
            when (bundle.getInt("action")) {
                1 -> onRemoveFavoriteClick(club)
                2 -> onAddFavoriteClick(club)
            }
        }
    }

    override fun onAddFavoriteClick(club: Club) {
        selectedClub = club
        val userId = sharedViewModel.getUser().samUser.userId
        // Sends the club id together with the signed-in user's id.
        sharedViewModel.updateMemberStatus(club.id, userId)
    }

    override fun onRemoveFavoriteClick(club: Club) {
        // The card hands on the state from before the click (ClubCard): a club that wasn't a
        // favourite any more is added back.
        selectedClub = club
        sharedViewModel.updateRoleParams(club.id, sharedViewModel.getUser().samUser.userId)
    }
}
