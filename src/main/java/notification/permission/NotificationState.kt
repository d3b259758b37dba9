package notification.permission

import fr.metabolik.memberapp.R

/**
 * Where the notification prompt comes from; each source has its own title, text and button.
 */
enum class NotificationState(val titleRes: Int, val textRes: Int, val buttonRes: Int) {
    AFTER_ONBOARDING(R.string.notification_rationale_title, R.string.notification_rationale_text, R.string.notification_rationale_button),
    NEWS(R.string.notification_rationale_title_news, R.string.notification_rationale_text_news, R.string.notification_rationale_button),
    SMALL_GROUP(R.string.notification_rationale_title_booking, R.string.notification_rationale_text_booking, R.string.notification_rationale_button),
}
