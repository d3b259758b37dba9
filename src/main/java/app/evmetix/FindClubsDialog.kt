/*
 * Shows a bottom sheet for searching and choosing clubs, in one of two modes fixed in onCreate
 * from the arguments. In single-club mode, toggling a club makes it the only favourite and joins
 * it; otherwise the list starts from the user's own clubs and a choice updates member status or
 * role params. The lazy adapter gets its mode and favourite ids before any view exists, and
 * onViewCreated wires the search field, the location button and three flows that refill the list.
 * The location path runs from a settings check to a permission request, then to the last location
 * and the adapter's distances.
 */
package app.evmetix

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

import app.action.IntentExtractors
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as IntentSenderContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionContract
import app.event.DetailClubClicked
import app.favorites.EvmeTixAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import app.listeners.ClubSelectionListener
import app.screens.BaseBottomSheet
import app.ui.dialog.autoCleared
import app.ui.input.FieldTextWatcher
import app.screens.BaseEventBottomSheet
import utils.AppUtils

import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogFindClubsBinding
import fr.drameza.memberapp.databinding.ItemLayLoadingBinding
import fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel

import fr.metabolik.memberapp.R

import kotlinx.coroutines.launch

import models.domain.user.Club

import java.util.concurrent.TimeUnit

class FindClubsDialog : BaseEventBottomSheet<Any>(), ClubSelectionListener {

    companion object {
        /** The static form of [hideProgress] that the result collector calls. */
        @JvmStatic
        fun hideProgress(dialog: FindClubsDialog) = dialog.hideProgress()
    }

    private lateinit var itemLayLoadingBinding: ItemLayLoadingBinding
    /**
     * Read only in onCancel, which copies the location-permission flag into this fragment's view
     * model; when it is null, cancelling just dismisses.
     */
    var host: EvmeTixFragment? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    internal var pendingRequest = false
    @JvmField var selectedClub: Club? = null

    val mainViewModel: MainSharedViewModel by activityViewModels<MainSharedViewModel>()
    val findClubViewModel: FindClubViewModel by viewModels<FindClubViewModel>()

    var binding: DialogFindClubsBinding by autoCleared(this)

    /**
     * Built on first access with the mode flag as it is then, so it must not be touched before
     * onCreate sets shouldRemoveClub.
     */
    val adapter: EvmeTixAdapter by lazy {
        EvmeTixAdapter(this, findClubViewModel.shouldRemoveClub)
    }

    private val permissionLauncher =
        registerForActivityResult(PermissionContract()) { granted ->
            if (granted == true) {
                fetchLastLocation()
            }
        }

    private val intentSenderLauncher =
        registerForActivityResult(IntentSenderContract()) {
            // Runs whatever result the settings screen returns.
            fetchLastLocation()
        }

    private fun hideProgress() {
        binding.viewProgressBar.isVisible = false
    }

    /**
     * Hands the permission launcher to AppUtils together with two callbacks: one fetches the last
     * location, the other clears mayRequestLocationPermission.
     */
    private fun requestCameraPermission() {
        val activity = requireActivity()
        AppUtils.requestPermission(activity,
            permissionLauncher,
            {
                fetchLastLocation()
            }, {
                findClubViewModel.mayRequestLocationPermission = false
            }
        )
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        // The isAdded check guards against the task finishing after the sheet is detached.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (isAdded) adapter.updateDistances(location)
        }
    }

    private fun checkLocationSettings() {
        // Set before the asynchronous check, so it stays true even when there is no activity and
        // nothing else runs.
        findClubViewModel.mayRequestLocationPermission = true
        activity?.let { hostActivity ->
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(hostActivity).checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                if (AppUtils.hasLocationPermission(hostActivity)) {
                    fetchLastLocation()
                } else {
                    requestCameraPermission()
                }
            }
            // A settings failure still goes on to ask for permission.
            task.addOnFailureListener {
                requestCameraPermission()
            }
        }
    }

    /**
     * True shows the club list and hides the loading view, false the reverse; so setLoading(false)
     * here means "still loading".
     */
    fun setLoading(i:Boolean) {

        itemLayLoadingBinding.recyclerClubs.isVisible = i
        itemLayLoadingBinding.viewLoadingClubs.isVisible = !i

    }

    override fun onClubChosen(club: Club) {
        // In single-club mode the chosen club is left; otherwise it becomes selectedClub and the
        // user's samUser id goes with the club id.
        if(findClubViewModel.shouldRemoveClub){

            mainViewModel.leaveClub(club)
        }else {
            selectedClub = club
            val sid=mainViewModel.user.samUser.userId
            mainViewModel.updateMemberStatus(club.id,sid)
        }

    }

    override fun onClubToggled(club: Club) {
        if (findClubViewModel.shouldRemoveClub) {
            // Position of the previously selected club, -1 when none is selected
            val selectedIndex =
                adapter.clubs.indexOfFirst { adapter.favoriteIds.contains(it.id) }
            // The set is cleared first, so at most one id is a favourite in this mode. Example:
            // clubs [A, B, C] with B favourite and C toggled gives {C}, and only rows 1 and 2 are
            // redrawn.
            adapter.favoriteIds.clear()
            adapter.favoriteIds.add(club.id)
            if (selectedIndex >= 0) adapter.notifyItemChanged(selectedIndex)
            val newIndex = adapter.clubs.indexOfFirst { it.id == club.id }
            if (newIndex >= 0) adapter.notifyItemChanged(newIndex)
            mainViewModel.joinClub(club)
            BaseBottomSheet.showSnackbar(this, getString(R.string.club) +" ${club.name} "+ getString(R.string.club_is_selected))
        } else {
            selectedClub = club
            val sid=mainViewModel.user.samUser.userId
            mainViewModel.updateRoleParams(club.id,sid)

        }
    }

    /**
     * Assumes the host is a EvmeTixFragment and throws ClassCastException otherwise.
     * Dismissing with state loss avoids a crash if state was already saved.
     */
    override fun onCancel(dialog: DialogInterface) {
        host?.let {
            val shouldAdd=findClubViewModel.mayRequestLocationPermission
            (it as EvmeTixFragment).evmeTixViewModel.isEnableMayRequestLocation = shouldAdd
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument or bundle gives false, which selects the multi-club mode.
        findClubViewModel.shouldRemoveClub = arguments?.getBoolean("IS_SELECTED_SINGLE_CLUB") == true
        var club: Club? =null
        val evmeTix= HashSet<Int>()
        if(findClubViewModel.shouldRemoveClub){

            arguments?.let {

               // From API 33 the club is read through IntentExtractors; older versions use
               // getSerializable and a safe cast that yields null on a wrong type.
               club=  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    IntentExtractors.getSingleClub(it) as Club?


                }else{
                    it.getSerializable("CLUB_SINGLE") as? Club
                }
            }
            findClubViewModel.singleClub = club
            // A missing club leaves the favourite set empty.
            findClubViewModel.singleClub?.let {evmeTix.add(it.id)   }
        }else{
            // Every club id the user already has becomes a favourite; the HashSet drops
            // duplicates.
            evmeTix.addAll(
                mainViewModel.user.evmeTix
                    .map
                    { it.id }


            )
        }
        adapter.user = mainViewModel.user
        adapter.favoriteIds.addAll(evmeTix)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=DialogFindClubsBinding.inflate(inflater,container,false)
        // Binds a second view over the same root, so both bindings reach the same views.
        itemLayLoadingBinding = ItemLayLoadingBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Relies on onViewCreated having set both lateinit fields before the view is destroyed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        val hasPermission = requireActivity().run {
            AppUtils.hasLocationPermission(this)
        }
        // Checked on every resume, so the button hides once permission is granted elsewhere, for
        // example from system settings.
        binding.viewLookLocation.isVisible = !hasPermission
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BaseBottomSheet.setupToolbar(this, binding.toolbar, true)
        itemLayLoadingBinding.recyclerClubs.adapter = adapter
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Asks for a 10-second interval at balanced power; the callback below feeds each latest
        // location to the adapter's distances.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            TimeUnit.SECONDS.toMillis(10L)).apply {
            // Updates no more often than every five seconds
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5L))
        }.build()

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { adapter.updateDistances(it) }
            }
        }

        // The loading view shows until a result flow emits; each text change shows it again until
        // new results arrive.
        setLoading(false)
        binding.edtSearchClub.doAfterTextChanged {
            setLoading(false)
        }
        // The search itself: each new text asks the back end for the clubs it matches.
        binding.edtSearchClub.addTextChangedListener(FieldTextWatcher(this, 6))

        binding.viewLookLocation.setOnClickListener {

            // With permission already granted, only the settings check runs; otherwise permission
            // is asked first.
            if (requireActivity().run {
                    AppUtils.hasLocationPermission(this)
                }) {
                checkLocationSettings()
            } else {
                requestCameraPermission()
            }
        }
        binding.inputLayoutSearchClub.setEndIconOnClickListener { binding.edtSearchClub.text = null }
        // Returning true for IME_ACTION_DONE marks that action handled, so its default handling is
        // skipped; other actions pass through.
        binding.edtSearchClub.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow's
            // current emissions when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.onboardingFlow.collect {
                    FindClubStateCollector(this@FindClubsDialog, 1).emit(it)
                }
            }
        }

        findClubViewModel.locationFlow.observe(viewLifecycleOwner) {
            adapter.updateLocation(it)
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Search results replace the whole list and end the loading state.
                findClubViewModel.searchResults.asFlow().collect { clubs ->
                    adapter.setClubs(clubs)
                    setLoading(true)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission resets the list to the user's own clubs before the state collector
                // runs with kind 2.
                mainViewModel.onboardingFlowWrapper.collect {
                    adapter.setClubs(
                        mainViewModel.user.evmeTix.toMutableList()
                    )
                    setLoading(true)
                    FindClubStateCollector(this@FindClubsDialog, 2).emit(it)
                }
            }
        }

        binding.rootView.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    override fun onClubAction(club: Club, id: Int) {
        selectedClub = club

        // Tells the receiver whether the club is currently a favourite, together with the sheet's
        // own mode.
        val shouldRemoveClub=adapter.favoriteIds.contains(club.id)
        dispatch(
           DetailClubClicked(
               club,
               shouldRemoveClub,
               findClubViewModel.shouldRemoveClub
           )
        )
        // Setting a listener for the same key replaces the previous one, so only the last acted
        // club is re-selected when the result arrives; id is the adapter position to redraw.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_ACTION_CLUB",
            viewLifecycleOwner
        ) { _, _ ->
            selectedClub = club
            adapter.notifyItemChanged(id)
        }


    }
}
