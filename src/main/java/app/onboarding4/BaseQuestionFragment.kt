package app.onboarding4

import androidx.fragment.app.activityViewModels
import app.event.UiEvent
import app.main.EventViewModel
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import models.domain.user.RoleUser

abstract class BaseQuestionFragment<E : UiEvent> : EventViewModel<E>(){

    val onboardingViewModel: OnboardingSharedViewModel by activityViewModels()
    /**
     * Without arguments the step is 0.
     */
    protected val currentStep: Int get() = arguments?.getInt("currentStep") ?: 0
    protected val stepTitle: String get() = getString(R.string.questionnaire_step,currentStep.toString())
    /**
     * For example, step 2 of 5 gives "2/5"; missing arguments give "0/0".
     */
    protected val stepProgress: String get() = "$currentStep/${arguments?.getInt("maxStep") ?: 0}"

    /**
     * GUEST and REGISTERED get the non-member title; every other role gets the member title.
     */
    protected val question_1: String get() = getString(
        if (onboardingViewModel.currentRole() != RoleUser.GUEST && onboardingViewModel.currentRole() != RoleUser.REGISTERED) R.string.title_question_member
        else R.string.title_question_none_member)


    /**
     * The final step gets the terminal label. Without arguments both values are 0, so it also
     * shows.
     */
    protected val nextButtonLabel: String get() = getString(if(currentStep ==  (arguments?.getInt("maxStep") ?: 0)) R.string.terminal else R.string.btn_following)

    protected val isSkipButtonHidden: Boolean get() = arguments?.getBoolean("isHideSkipButton") ?: false

    // The names some question screens use for the values above.
    protected val questionTitle: String get() = question_1
    protected fun badgeTitle(): String = stepProgress
    protected fun confirmButtonText(): String = nextButtonLabel
    protected fun isCancelHidden(): Boolean = isSkipButtonHidden

    /**
     * The toolbar set-up of the goal step: the title shown as asked, the back arrow unless this is
     * the start destination. Its only caller passes no exit action.
     */
    protected fun initToolbar(toolBar: androidx.appcompat.widget.Toolbar, isShowTitle: Boolean, onExit: (() -> Unit)?, isStartDestination: Boolean) =
        setupToolbar(toolbar = toolBar, isHomeEnabled = !isStartDestination, isTitleEnabled = isShowTitle)

}
