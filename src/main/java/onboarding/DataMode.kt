package onboarding

/**
 * The contacts a member has: e-mail, phone, or both.
 */
enum class DataMode { All, Email, Phone }
