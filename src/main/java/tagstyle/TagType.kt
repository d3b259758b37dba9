package tagstyle

/**
 * How a TagNotification shows: a count (DEFAULT), a badge icon or an "important" icon. value is
 * the tagNotificationType attribute's value.
 */
enum class TagType(val value: Int) {
    DEFAULT(0),
    TAG_BADGE(1),
    TAG_IMPORTANT(2),
}
