package permissions

/** The profile picture source a permission answer is for. */
enum class PermissionType { CAMERA_PROFILE, PHOTO_PROFILE }
