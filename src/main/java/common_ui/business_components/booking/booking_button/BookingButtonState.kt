package common_ui.business_components.booking.booking_button

import fr.metabolik.memberapp.R

/**
 * What the booking button shows: which of its three buttons, the state icon (none: the seat count
 * stands there), the state label, the colour of both and the loader's animation.
 */
enum class BookingButtonState(
    val colorRes: Int,
    val iconRes: Int?,
    val textRes: Int,
    val animationRes: Int,
    val defaultVisible: Boolean,
    val fullVisible: Boolean,
    val cancelVisible: Boolean,
) {
    DEFAULT(R.color.primary, null, R.string.booking_state_default, R.raw.loader_primary, true, false, false),
    FULL(R.color.accent, null, R.string.booking_state_full, R.raw.loader_accent, false, true, false),
    BOOKED(R.color.primary, R.drawable.icon_check, R.string.booking_state_booked, R.raw.loader_primary, false, false, true),
    WAITING(R.color.warning, R.drawable.icon_waiting_list, R.string.booking_state_waiting, R.raw.loader_accent, false, false, true),
}
