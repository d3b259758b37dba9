package signin

import app.event.UiEvent
import app.main.EventViewModel

/**
 * The sign-in screen's base: its events go to the onboarding host's router.
 */
abstract class SignInBaseFragment<E : UiEvent> : EventViewModel<E>()
