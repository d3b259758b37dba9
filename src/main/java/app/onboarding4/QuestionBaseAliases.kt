@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package app.onboarding4

import app.event.UiEvent

/**
 * The base classes of the question screens, under the names the Kotlin screens give them: each is
 * the screen's Hilt base (HiltBaseFragmentA/B/F, HiltOnboardingFragment). The type argument
 * (the screen's binding) is not used by the base.
 */
typealias QuestionBirthdayBaseFragment<B> = HiltBaseFragmentA<UiEvent>
typealias QuestionGenderBaseFragment<B> = HiltBaseFragmentB<UiEvent>
typealias QuestionPreferenceBaseFragment<B> = HiltBaseFragmentF<UiEvent>
typealias BaseBindingFragment5<T> = HiltOnboardingFragment<UiEvent>
