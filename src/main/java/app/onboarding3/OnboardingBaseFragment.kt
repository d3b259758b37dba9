package app.onboarding3

import app.event.UiEvent
import app.main.EventViewModel

/**
 * A screen of the onboarding host that hands its events to the host's router ([T] names the
 * binding; the screens that have none say Any).
 */
abstract class OnboardingBaseFragment<T> : EventViewModel<UiEvent>()
