package timeslot

/**
 * How a time header of the session list looks: an hour already past, the current time, or an
 * hour to come.
 */
enum class TimeSlotState {
    IN_ACTIVE,
    CURRENT,
    ACTIVE,
}
