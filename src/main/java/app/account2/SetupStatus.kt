package app.account2

/**
 * Where the payment consent behind a suspension change stands (SuspendSubscriptionFragment):
 * REQUIRED_ACTION opens the payment provider's [ActionActivity], LOADING locks the buttons while the
 * request runs, COMPLETED leaves the screen, FAILED unlocks the buttons again.
 */
enum class SetupStatus { LOADING, REQUIRED_ACTION, COMPLETED, FAILED }

/**
 * One-off screen events of the suspension status screen.
 */
enum class ViewEvent { CONTACT_US }
