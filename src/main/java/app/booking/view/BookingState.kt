package app.booking.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.metabolik.memberapp.R

/**
 * The limitation panel of My bookings when there is no booking: icon, tint, title and the
 * description that takes the allowance as its argument.
 */
enum class BookingState(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    @StringRes val textRes: Int,
    @StringRes val formatRes: Int
) {
    MEMBER(R.drawable.icon_info, R.color.primary, R.string.my_booking_limitation_member_title, R.string.my_booking_limitation_member_description),
    NO_MEMBER_NO_SESSION(R.drawable.icon_info, R.color.primary, R.string.my_booking_limitation_no_session_title, R.string.my_booking_limitation_no_session_description),
    NO_MEMBER_CAN_NOT_BOOKING_SESSION(R.drawable.icon_locked, R.color.warning, R.string.my_booking_limitation_used_title, R.string.my_booking_limitation_used_description),
    NO_MEMBER_PART_SESSION(R.drawable.icon_info, R.color.primary, R.string.my_booking_limitation_part_title, R.string.my_booking_limitation_part_description)
}
