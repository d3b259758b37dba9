package avatars

/**
 * Sizes of the avatar view, picked by the Avatar styleable's first attribute (attrValue). All sizes
 * are in dp.
 */
enum class AvatarSize(
    val attrValue: Int,
    val size: Int,
    val pictureSize: Int,
    val marginHorizontal: Int,
    val marginTop: Int,
    val elevation: Int,
) {
    DEFAULT(1, 32, 28, 2, 2, 0),
}
