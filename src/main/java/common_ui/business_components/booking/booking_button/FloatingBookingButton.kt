package common_ui.business_components.booking.booking_button

import android.content.Context
import android.util.AttributeSet

/**
 * The booking button pinned over a detail screen while its header is collapsed: the same states
 * and actions as [BookingButton], raised above the content.
 */
class FloatingBookingButton(context: Context, attrs: AttributeSet?) : BookingButton(context, attrs) {
    init {
        elevation = resources.displayMetrics.density * 6
    }
}
