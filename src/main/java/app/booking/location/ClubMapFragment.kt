package app.booking.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import app.filter.FilterLocationDialog

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import utils.AppUtils

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion

import common_ui.misc.MapPinComponent

import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel
import fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel

import fr.metabolik.memberapp.R
import fr.metabolik.memberapp.databinding.FragmentMapClubBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import models.domain.user.Club
import helpers.toClubInfo as toClubCardModel

import java.util.concurrent.TimeUnit
import app.main.BaseFragment
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.flow.flowOf

/**
 * A fragment that displays a map with club markers and provides functionality for location-based club interactions.
 *
 * This fragment uses Google Maps to display club locations and keeps the club distances
 * up to date with the user's location. It integrates with shared ViewModels for data management
 * and location services.
 */
class ClubMapFragment : BaseFragment() {

    // View binding for the fragment's layout
    lateinit var binding: FragmentMapClubBinding

    // Shared ViewModels for data communication between components
    val mainViewModel: MainSharedViewModel by activityViewModels()
    private val bookingViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the selected club ids are shared with other screens.
     */
    private val locationFilterViewModel: LocationFilterViewModel by lazy {
        ViewModelProvider(requireActivity())[LocationFilterViewModel::class.java]
    }
    /**
     * Scoped to this fragment, so the markers and current club live only as long as it does.
     */
    val geolocationViewModel: GeolocationViewModel by viewModels()

    // Set when the next location should refresh the markers and center the map
    private var firstLocationPending: Boolean = false

    // Collector of the total club count for the badge
    private var clubCountJob: Job? = null

    // Google Maps instance
    private var googleMap: GoogleMap? = null

    // Location services components
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest

    // List of favorite clubs and handler for delayed operations
    private val evmeTix: MutableList<Club> by lazy { mutableListOf() }
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Permission launcher for location access
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A refused permission does nothing here. Distances are reset by the permissions
                // collector instead.
                checkLocationSettings()
            }
        }

    // SystemResolution launcher for location settings
    @SuppressLint("MissingPermission")
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // SystemResolution was successful
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } else {
                // SystemResolution canceled or failed
                Toast.makeText(requireContext(), R.string.gps_not_enabled, Toast.LENGTH_SHORT).show()
            }
        }

    // Called once the map is available
    private val mapReadyCallback = OnMapReadyCallback { p0 ->
        googleMap = p0

        // The camera is restored only when both target and zoom were saved. onStop stores null for
        // both if the map was never ready.
        val savedTarget = bookingViewModel.savedCameraTarget
        val savedZoom = bookingViewModel.savedCameraZoom
        if (savedTarget != null && savedZoom != null) {
            // Restore the camera saved when the fragment was stopped
            p0.moveCamera(CameraUpdateFactory.newLatLngZoom(savedTarget, savedZoom))
        }
        // Set after any saved camera is restored, so the next non-null location outside locating
        // mode refreshes the markers once and recenters only when nothing was saved.
        firstLocationPending = true

        // Add club markers
        refreshClubMarkers()

        p0.setOnCameraIdleListener { onCameraIdle(p0.projection.visibleRegion.latLngBounds) }
        p0.setOnMarkerClickListener { marker ->
            onMarkerClick(marker)
            true
        }
    }

    /**
     * The camera came to rest on [bounds]: the clubs whose markers are in view become the list's
     * clubs, and their sessions of the selected day are counted for the sessions button.
     */
    fun onCameraIdle(bounds: LatLngBounds?) {
        // Each club's marker stands at the club's position, titled with its id.
        val visibleClubs = mainViewModel.clubs.filter { bounds?.contains(LatLng(it.getLatitude(), it.getLongitude())) == true }
        bookingViewModel.clubIds = visibleClubs.map { it.id }
        geolocationViewModel.nearbyClubsFlowWrapper.value = visibleClubs
        geolocationViewModel.viewModelScope.launch {
            SessionCountSuspend(geolocationViewModel, visibleClubs, bookingViewModel.selectedDate).invoke(this)
        }
    }

    /**
     * A club's marker was tapped: the previous marker gets the plain pin, the club becomes the
     * current one and shows on the card, with its favourite toggle, and its marker is selected.
     */
    fun onMarkerClick(marker: Marker) {
        if (geolocationViewModel.isSelected() && geolocationViewModel.geolocationState != marker) {
            geolocationViewModel.geolocationState.setIcon(
                BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(geolocationViewModel.currentClub.brandId, false))
            )
        }
        if (!geolocationViewModel.isSelected() || geolocationViewModel.geolocationState != marker) {
            showClub(marker.title?.toInt() ?: 0)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(geolocationViewModel.currentClub.brandId, true)))
            geolocationViewModel.geolocationState = marker
        }
    }

    /** Makes the club with [clubId] the current one and shows it on the card. */
    fun showClub(clubId: Int) {
        val club = mainViewModel.clubs.first { it.id == clubId }
        geolocationViewModel.currentClub = club
        val ownClub = mainViewModel.getUser().samUser.profile.club
        binding.cardEditClub.bind(club.toClubCardModel(), evmeTix.any { it.id == club.id }, ownClub != null && club.id == ownClub.id)
        binding.cardEditClub.visibility = View.VISIBLE
    }

    /**
     * Creates a custom marker bitmap from the MapPinComponent.
     *
     * @param brandResId The brand of the club shown in the marker.
     * @param isSelected Whether the marker is drawn as selected.
     * @return A bitmap representation of the custom marker.
     */
    private fun createMarkerBitmap(brandResId: Int, isSelected: Boolean): Bitmap {
        // Inflated with no parent, so the layout params are set by hand below before measuring.
        val markerLayout = LayoutInflater.from(requireContext())
            .inflate(R.layout.component_map_pin, null)

        // Configurez le composant personnalisé
        val mapPinComponent = markerLayout
            .findViewById<MapPinComponent>(R.id.pin_marker)
        mapPinComponent!!.bind(brandResId, isSelected)

        // Calculez la taille de l'écran
        val width: Int
        val height: Int

        // From API 30, the size excludes the system bar insets. Older devices use the full display
        // metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }

        // Configurez les paramètres du layout et mesurez la vue
        markerLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The bitmap below takes the pin's measured size, not these screen dimensions.
        // Bitmap.createBitmap throws if the measured width or height is 0.
        markerLayout.measure(width, height)
        markerLayout.layout(0, 0, width, height)

        // Convertissez la vue en bitmap
        val bitmap = Bitmap.createBitmap(
            markerLayout.measuredWidth,
            markerLayout.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // Draws the laid-out pin into the bitmap so it can be used as a marker icon.
        markerLayout.draw(canvas)

        return bitmap
    }

    /**
     * Resets all club distances to null and refreshes club markers.
     *
     * This method is called when location data is unavailable.
     */
    private fun resetClubDistances() {
        // Reset distance for each club
        mainViewModel.evmeTixFlowWrapper.value.forEach { it.distance = null }
        // Refresh markers on the map to reflect cleared distances
        refreshClubMarkers()
    }

    /**
     * Requests the last known device location and handles the result.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // The success listener also fires with null when no cached location exists. handleLocation
        // then resets the distances.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            handleLocation(location)
        }
    }

    /**
     * Handles a new location update. Updates map camera and club distances accordingly.
     *
     * @param location The new [Location] or null if location is unavailable.
     */
    private fun handleLocation(location: Location?) {
        // A null location, from a missing last-known fix or an empty result, clears every distance
        // and refreshes the markers.
        location?.let {
            // Show the current location button
            binding.btnCurrentLocation.visibility = View.VISIBLE

            // While locating, the camera follows the user and club distances are left as they
            // were. The first-location step also waits until locating ends.
            if (geolocationViewModel.isLocating) {
                // Move camera to user's new location
                moveCameraToLocation(location)
            } else {
                // Update distances for all clubs relative to user's location
                mainViewModel.evmeTixFlowWrapper.value.forEach { club ->
                    val clubLocation = Location("club").apply {
                        latitude = club.getLatitude()
                        longitude = club.getLongitude()
                    }
                    // distanceTo gives metres as a Float, and toLong truncates, so 1234.9 m is
                    // stored as 1234.
                    club.distance = location.distanceTo(clubLocation).toLong()
                }

                // Refresh club markers on map and move camera to show user location
                if (firstLocationPending) {
                    refreshClubMarkers()
                    // A camera saved in onStop wins over the user's position, so coming back to
                    // the map keeps the last view instead of jumping to the user.
                    if (bookingViewModel.savedCameraTarget == null || bookingViewModel.savedCameraZoom == null) {
                        // No saved camera position, center on the user
                        moveCameraToLocation(location)
                    }
                    firstLocationPending = false
                }
            }
        } ?: resetClubDistances()
    }

    /**
     * Returns the club markers located in the currently visible region of the map.
     */
    fun getClubsInVisibleRegion(): ArrayList<MarkerOptions> {
        // Get current map visible region
        val visibleRegion: VisibleRegion? = googleMap?.projection?.visibleRegion
        val visibleBounds: LatLngBounds? = visibleRegion?.latLngBounds
        // Keep only the markers inside the visible bounds
        val clubsToAdds = ArrayList<MarkerOptions>()
        // If the map or its projection is not ready, the bounds are null and no marker counts as
        // visible.
        geolocationViewModel.nearbyClubs.forEach { marker ->
            val isVisible = visibleBounds?.contains(marker.position) == true
            if (isVisible) {
                clubsToAdds.add(marker)
            }
        }

        return clubsToAdds
    }

    /**
     * Adds the current club to [evmeTix] if missing and to the shared filter set.
     */
    fun addCurrentClubToFavorites() {
        // Clubs are compared by id, so the same club is never added twice even as a different
        // instance.
        if (evmeTix.find { it.id == geolocationViewModel.currentClub.id } == null) {
            evmeTix.add(element = geolocationViewModel.currentClub)
        }
        // Adds the current club to the filter set for future persistence
        locationFilterViewModel.selectedClubIds.add(geolocationViewModel.currentClub.id)
    }

    /**
     * Animates the map camera to the specified location.
     *
     * @param location The [Location] object containing latitude and longitude.
     */
    private fun moveCameraToLocation(location: Location?) {
        // A null location falls back to latitude and longitude 0.0.
        val latLng =
            LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        // Zoom 16 is applied on every call, whatever the current zoom.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /**
     * Removes the current club from the list of favorites and updates the UI accordingly.
     *
     * - Removes the current club from [evmeTix] and the shared filter set.
     * - Updates the [bookingViewModel] with the favorite clubs still in the filter set.
     */
    fun removeCurrentClubFromFavorites() {
        val clubIndex =
            evmeTix.indexOfFirst { it.id == geolocationViewModel.currentClub.id }
        // indexOfFirst returns -1 when the club is absent, so the removal is skipped. The
        // filter-set removal still runs.
        if (clubIndex >= 0) {
            evmeTix.removeAt(clubIndex)
        }
        // Removes the current club from the filter set for future persistence
        locationFilterViewModel.selectedClubIds.remove(geolocationViewModel.currentClub.id)

        //Update bookingViewModel
        val tempFavoriteClub = mainViewModel.user.fullFavoriteClub
        // The list is rebuilt from the user's full favourites in their order, keeping only ids
        // still in the filter set.
        bookingViewModel.selectedEvmeTix =
            tempFavoriteClub.filter { it.id in locationFilterViewModel.selectedClubIds }.toMutableList()
        bookingViewModel.refreshEvmeTix()
    }

    /**
     * Refreshes the club markers displayed on the map.
     *
     * - Builds a marker for each club at its geographic location.
     * - Adds the markers to the map.
     * - Observes the total club count for the badge.
     */
    private fun refreshClubMarkers() {
        val clubs: List<Club> = mainViewModel.clubs
        // One marker is built per club, with the club id as its title, and nearbyClubs is replaced
        // with them.
        geolocationViewModel.nearbyClubs = clubs.map { club ->
            val clubLocation = LatLng(club.getLatitude(), club.getLongitude())
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(club.brandId, false)))
                .title(club.id.toString())
                .position(clubLocation)
        }.toMutableList()

        googleMap?.clear()
        geolocationViewModel.nearbyClubs.forEach { marker ->
            val added = googleMap?.addMarker(marker)
            // clear() removed the selected marker: the current club's new marker takes its place.
            if (added != null && geolocationViewModel.isSelected() && marker.title == geolocationViewModel.currentClub.id.toString()) {
                added.setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(geolocationViewModel.currentClub.brandId, true)))
                geolocationViewModel.geolocationState = added
            }
        }

        clubCountJob?.cancel()
        clubCountJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                geolocationViewModel.allClubs.collect { allClubsCount ->
                    if (allClubsCount != -1) {
                        binding.btnNumberSessionBadge.text = getString(
                            R.string.tag_book_series,
                            allClubsCount.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the device location settings for [locationRequest] and starts the location
     * updates when they are satisfied.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocationSettings() {
        // Build the settings request with the current location request
        val requests = ArrayList<LocationRequest>().apply {
            add(locationRequest)
        }

        // The builder carries the single request used for updates, so the check matches what is
        // requested.
        val builder = LocationSettingsRequest.Builder().apply {
            requests.forEach { addLocationRequest(it) }
        }

        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener {
                // Location settings are OK, start location updates
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
            .addOnFailureListener { exception ->
                // Location settings are not satisfied, ask the user to enable them
                if (exception is ResolvableApiException) {
                    // Only resolvable failures prompt the user. Any other failure starts no
                    // updates and shows nothing.
                    resolutionLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager attaches the root itself.
        binding = FragmentMapClubBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Removes pending callbacks and stops the location updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up resources and pending operations
        handler.removeCallbacksAndMessages(null)
        // Updates stop with the view. They restart only through a new settings check.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.btnCurrentLocation.visibility = if (AppUtils.hasLocationPermission(requireActivity()))
            View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Save the camera position so it can be restored
        bookingViewModel.savedCameraTarget = googleMap?.cameraPosition?.target
        bookingViewModel.savedCameraZoom = googleMap?.cameraPosition?.zoom
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up map
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(mapReadyCallback)

        // Initialisation des clients de localisation
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())

        // Configuration de la requête de localisation
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            TimeUnit.SECONDS.toMillis(10)
        ).apply {
            // Updates are requested every 10 s but may arrive as often as every 5 s.
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5))
        }.build()

        // Configuration du callback de localisation
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // lastLocation may be null. handleLocation treats that as no location.
                handleLocation(locationResult.lastLocation)
            }
        }

        // Observation des changements d'autorisations
        lifecycleScope.launch {
            // The inner launch ties collection to the view lifecycle, so it stops with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flowOf(AppUtils.hasLocationPermission(requireActivity())).collect { isGranted ->
                        if (isGranted) {
                            // Only the last known location is fetched here. Continuous updates
                            // start only after checkLocationSettings succeeds, from the button or
                            // the permission launcher.
                            requestLastLocation()
                        } else {
                            // Reset distances when permission is denied
                            resetClubDistances()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flowOf(AppUtils.hasLocationPermission(requireActivity())).collect { isAlreadyEntered ->
                        binding.btnCurrentLocation.visibility =
                            if (isAlreadyEntered) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null or empty list hides the edit card.
                    geolocationViewModel.nearbyClubsFlowWrapper.collect { nearbyClubs ->
                        binding.cardEditClub.visibility =
                            if (nearbyClubs.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        // The session count of the clubs in view, and the club card's favourite add and remove.
        viewLifecycleOwner.lifecycleScope.launch(block = LaunchObserveGeoFlow(this@ClubMapFragment))
        viewLifecycleOwner.lifecycleScope.launch(block = LaunchObserveMainFlow(this@ClubMapFragment))
        viewLifecycleOwner.lifecycleScope.launch(block = LaunchObserveSecondFlow(this@ClubMapFragment))

        // Configure click listener for location button
        binding.btnCurrentLocation.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        // removeCurrentClubFromFavorites takes the current club alone out of the filter set; the
        // other selected clubs stay.
        binding.cardEditClub.setOnClickListener { _ ->
            removeCurrentClubFromFavorites()
        }

        binding.cardEditClub.setListenerClick { _, _ ->
            if (evmeTix.any { it.id == geolocationViewModel.currentClub.id }) {
                removeCurrentClubFromFavorites()
            } else {
                addCurrentClubToFavorites()
            }
        }

        // Configure click listener for selection count badge
        binding.btnNumberSessionBadge.setOnClickListener {
            // Shows how many markers lie inside the current visible region.
            Toast.makeText(
                requireContext(),
                getClubsInVisibleRegion().size.toString(),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The sessions button applies the filter to the clubs in view that it counted.
        binding.sessionsButton.setOnClickListener {
            (parentFragment as FilterLocationDialog).applyLocationFilter(mainViewModel.clubs.filter { it.id in bookingViewModel.clubIds })
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
