package onboarding

/**
 * How the member's PIN is sent: by e-mail with the phone offered, by e-mail alone (SmsMode), by
 * phone, or not at all.
 */
enum class ContactMode { EmailMode, SmsMode, PhoneMode, None }
