package common_ui.business_components.booking.booking_button

/** The two layouts of the booking button; value is the XML size attribute. */
enum class BookingButtonSize(val value: Int) {
    DEFAULT(0),
    SMALL(1),
}
