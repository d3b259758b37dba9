/*
 * Builds the screen for requesting a session, where the user picks days and timeslots, checks
 * their phone number and club, and submits. onCreateView inflates the layout and wraps the same
 * inner layout in both a day-selector binding and a timeslot-selector binding. onViewCreated then
 * wires listeners and fills the views from the activity-scoped user and country view models. The
 * "KEY_IS_TX_SESSION" argument chooses between the training-experience texts and the
 * discovery-session texts. It also starts a country observer and three collectors that live as
 * long as the view.
 */
package app.ui.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.editphone.ButtonStateListener
import callbacks.CallbackDispatcher
import app.main.CountriesViewModel
import app.main.FunctionObserverAdapter
import app.ui.dialog.autoCleared
import common_ui.business_components.common.checkable_components.SelectDay
import common_ui.business_components.common.checkable_components.SelectTimeslot
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.home.request.RequestViewModel
import fr.metabolik.memberapp.R
import app.event.UiEvent
import app.phone.regionCodeOf
import device.LocaleUtils
import hilt.component.ViewContextWrapper
import kotlinx.coroutines.launch
import country.CountryFlag
import options.DayOfWeek
import options.TimeOfDay
import ui.binding.CoachFollowBinding
import ui.binding.FragmentRequestSessionBinding
import ui.binding.TimeslotSelectorBinding
import widget.checkable.OnCheckedChangeListener

/**
 * Fragment for requesting sessions
 */
class RequestSessionFragment : HiltFragment<UiEvent>() , OnCheckedChangeListener{

	/**
	 * Assigned in onCreateView; the two selector bindings below are built from it, so nothing may
	 * read them before onCreateView has run.
	 */
	var binding: FragmentRequestSessionBinding by autoCleared()
	/**
	 * Being lateinit, reading this or selectTimeBinding before onCreateView throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var selectDayBinding: CoachFollowBinding
	lateinit var selectTimeBinding: TimeslotSelectorBinding

	/**
	 * mainViewModel and countryViewModel come from the activity, so other fragments of the same
	 * activity share them; requestViewModel belongs to this fragment alone.
	 */
	val mainViewModel by activityViewModels<MainSharedViewModel>()
	val requestViewModel by viewModels<RequestViewModel>()
	val countryViewModel by activityViewModels<CountriesViewModel>()

	@JvmField
	var isClubInitialized = false
	/**
	 * Stays false until onViewCreated reads the fragment arguments.
	 */
	var isTxSession = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRequestSessionBinding.inflate(inflater, container, false)

		// Both selector bindings wrap binding.layoutTest, so they refer to views inside that one
		// layout.
		selectDayBinding = CoachFollowBinding.bindDaySelector(binding.layoutTest)
		selectTimeBinding = TimeslotSelectorBinding.bind(binding.layoutTest)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A missing arguments bundle or a missing key both yield false, which selects the
		// discovery-session variant.
		isTxSession = arguments?.getBoolean("KEY_IS_TX_SESSION") ?: false

		setupToolbar(this, binding.requestSessionNavigationBar.toolbar, true)

		// Click handlers for the request button and the club field
		binding.btnRequestSession.setOnClickListener { SubmitRequestAction(this, 0).invoke() }
		// Same action type as the request button, but created with 1 instead of 0.
		binding.edtClub.setOnClickListener { SubmitRequestAction(this, 1).invoke() }
		// Each view is cast to SelectDay, so a view of any other type throws ClassCastException
		// here; all seven days report checks to this fragment.
		selectDayBinding.btnCoachArrow.let { it as SelectDay }.listener = this
		selectDayBinding.layoutCoachInfo.let { it as SelectDay }.listener = this
		selectDayBinding.tvCoachToFollow.let { it as SelectDay }.listener = this
		selectDayBinding.imgCover.let { it as SelectDay }.listener = this
		selectDayBinding.rootView.let { it as SelectDay }.listener = this
		selectDayBinding.citationLayout.let { it as SelectDay }.listener = this
		selectDayBinding.tvCoachName.let { it as SelectDay }.listener = this

		// Inside apply, this is the binding, so the labelled this is needed to pass the fragment.
		selectTimeBinding.apply {
			morning.listener = this@RequestSessionFragment
			noon.listener = this@RequestSessionFragment
			afternoon.listener = this@RequestSessionFragment
			evening.listener = this@RequestSessionFragment
		}

		// Skipped when the fragment has no context; the club, texts, phone input and selector
		// titles are then left unset.
		context?.let { ctx ->

			requestViewModel.selectedClub = mainViewModel.user.myClub

			// The user's club has just been copied into requestViewModel, so the club field and
			// the submit check both read it from there.
			val b0 = binding
			val txSession = isTxSession
			val titleView = b0.tvRegisterDescription
			val subtitleView = b0.tvSubDescription

			// In the training-experience variant the club field is disabled and its end icon
			// hidden, so the club cannot be changed; the discovery variant hides the subtitle
			// instead.
			if (txSession) {
				val titleClub = getString(R.string.title_training_experience)
				b0.requestSessionNavigationBar.setTitle(titleClub)
				titleView.setText(R.string.description_training_experience)
				b0.clubTextField.isEnabled = false
				b0.clubTextField.setEndIconVisible(false)
			} else {
				val titleSession = getString(R.string.title_discovery_session)
				b0.requestSessionNavigationBar.setTitle(titleSession)
				titleView.setText(R.string.description_discovery_session)
				val gone = View.GONE
				subtitleView.setVisibility(gone)
			}

			val user = mainViewModel.user
			val phoneFull = user.phone
			// The region comes from the stored phone number; if regionCodeOf returns null, the
			// device's default country code is used.
			val isoCode: String = regionCodeOf(phoneFull) ?: LocaleUtils.defaultCountryCode(requireContext())
			val flags: List<CountryFlag> = CountriesViewModel.getCountryFlags()
			// Compares case-insensitively, so "fr" matches "FR"; flags whose isoCode is null never
			// match.
			val matchingFlag = flags.firstOrNull {
                it.isoCode?.uppercase() == isoCode.uppercase()
			}
			// With no matching flag, the country value already in the shared view model is left as
			// it was.
			if (matchingFlag != null) {
				countryViewModel.mutableCountries.value = matchingFlag
			}
			val phoneListener = ButtonStateListener(this, 1)
			val b2 = binding
			val phoneInput = b2.phoneInput
			phoneInput.phoneListener = phoneListener
			// The region code is set before the number, and the same isoCode that picked the flag
			// is used.
			phoneInput.countryCode = isoCode
			phoneInput.setPhoneNumber(phoneFull)

			val selectedClub = requestViewModel.selectedClub
			val clubName = selectedClub?.name
			// A null club leaves setText with a null name.
			b2.edtClub.setText(clubName)

			// Casting ctx here throws if the context is not a ViewContextWrapper; after the cast
			// Kotlin smart-casts ctx, so the later calls need no cast.
			setDayTitle(ctx as ViewContextWrapper, selectDayBinding.btnCoachArrow as SelectDay, (DayOfWeek.MONDAY))
			setDayTitle(ctx, selectDayBinding.layoutCoachInfo as SelectDay, (DayOfWeek.TUESDAY))
			setDayTitle(ctx, selectDayBinding.tvCoachToFollow as SelectDay, (DayOfWeek.WEDNESDAY))
			setDayTitle(ctx, selectDayBinding.imgCover as SelectDay, (DayOfWeek.THURSDAY))
			setDayTitle(ctx, selectDayBinding.rootView as SelectDay, (DayOfWeek.FRIDAY))
			setDayTitle(ctx, selectDayBinding.citationLayout as SelectDay, (DayOfWeek.SATURDAY))
			setDayTitle(ctx, selectDayBinding.tvCoachName as SelectDay, (DayOfWeek.SUNDAY))

			// Each TimeOfDay supplies string resources for a slot's title and its hours text.
			setTimeslotTitles(ctx, selectTimeBinding.morning, (TimeOfDay.MORNING))
			setTimeslotTitles(ctx, selectTimeBinding.noon, (TimeOfDay.NOON))
			setTimeslotTitles(ctx, selectTimeBinding.afternoon, (TimeOfDay.AFTERNOON))
			setTimeslotTitles(ctx, selectTimeBinding.evening, (TimeOfDay.EVENING))
		}

		// Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
		countryViewModel.countries.observe(viewLifecycleOwner, FunctionObserverAdapter(13, CallbackDispatcher(this, 22)))
		// Observe ViewModel state and events
		viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleCollector(this@RequestSessionFragment).collect() }
		viewLifecycleOwner.lifecycleScope.launch { MainSharedEventCollector(this@RequestSessionFragment).collect() }
		viewLifecycleOwner.lifecycleScope.launch { MainSharedStateCollector(this@RequestSessionFragment).collect() }
	}

	/**
	 * Enabled only when both conditions hold; for example, isClubInitialized true with
	 * selectedClub null leaves the button disabled.
	 */
	override fun updateSubmitButton() {
		val showSubmitButton = isClubInitialized && requestViewModel.selectedClub != null
		binding.btnRequestSession.setEnabled(showSubmitButton)
	}

	companion object {
        fun setDayTitle(
            context: ViewContextWrapper,
            day: SelectDay,
            dayOfWeek: DayOfWeek
        ) {
            // dayOfWeek.title is a string resource id, resolved here through the wrapped context.
            val title = context.getString(dayOfWeek.title)
            day.setTitle(title)
        }

		fun setTimeslotTitles(
			context: ViewContextWrapper,
			timeslot: SelectTimeslot,
			timeO: TimeOfDay
		) {
			val title = context.getString(timeO.title)
			val description = context.getString(timeO.description)
			// The resolved title goes to binding.title and the description goes to binding.hours.
			val binding = timeslot.binding
			binding.title.setText(title)
			binding.hours.setText(description)
		}
	}
}
