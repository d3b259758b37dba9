package display

/**
 * How a video category row is laid out; value is the server's display_type code.
 */
enum class DisplayType(val value: Int) {
    SMALL(1),
    MEDIUM(2),
    LARGE(3)
}
