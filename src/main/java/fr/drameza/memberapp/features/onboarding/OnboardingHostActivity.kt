/*
 * Hosts the onboarding screens: it inflates a container layout, wires the coordinators' navigation
 * callbacks to NavigationAction objects on the event router, and opens the first screen that the
 * router's initialStep selects. The shared view model drives the loading spinner and the choice
 * between opening the hub and closing, through flows collected in lifecycleScope. The
 * questionnaire controller, sign-up coordinator and router are built lazily by
 * OnboardingStateProvider, while the other coordinators are built with the activity. Because
 * showLoading reads binding, onCreate sets binding before it starts the collectors.
 */
package fr.drameza.memberapp.features.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.main.BaseInjectedActivity
import app.main.Flags
import app.ui.dialog.AutoClearedValue
import device.DimensionUtils
import ui.binding.ActivityContainerBinding
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import kotlinx.coroutines.launch
import app.onboarding3.OnboardingFragment
import app.base.NavigationHost
import app.base.EventHandler
import app.onboarding2.NavigationAction
import app.onboarding2.OnboardingEventRouter
import app.onboarding2.OnboardingNavigator
import app.onboarding2.OnboardingStateProvider
import app.onboarding4.QuestionnaireFlowController
import signin.ProfileHolder
import signin.SignInFragment
import app.onboarding5.MemberRegistration
import app.onboarding5.OnboardingCoordinator
import app.onboarding5.ProfileCreation
import app.onboarding5.ProfileCreationCoordinator
import startup.AppNavigator
import startup.StartupFragment
import kotlin.reflect.KProperty

class OnboardingHostActivity : BaseInjectedActivity(1), NavigationHost {
    val sharedViewModel: OnboardingSharedViewModel by viewModels()
    private val memberRegistrationViewModel: MemberRegistrationSharedViewModel by viewModels()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Set in onCreate before any code reads it.
     */
    var binding: ActivityContainerBinding by AutoClearedValue(this)

    // The coordinators; OnboardingStateProvider builds the questionnaire, sign-up and host routers
    // from them (kinds 6, 7 and 2).
    @JvmField val startUpCoordinator = AppNavigator(OnboardingNavigator(this))
    /**
     * Each coordinator gets its own navigator instance, built on this activity.
     */
    @JvmField val signInCoordinator = ProfileHolder(OnboardingNavigator(this))
    @JvmField val repository = onboarding.OnboardingEventRouter(onboarding.OnboardingNavigator(this))
    @JvmField val signUpStore = ProfileCreationCoordinator(app.onboarding5.OnboardingNavigator(this))
    /**
     * Built on first access by OnboardingStateProvider with kind 6, then cast, so a result of any
     * other type throws ClassCastException.
     */
    @JvmField val questionnaireController: Lazy<QuestionnaireFlowController> =
        lazy { OnboardingStateProvider(this, 6).invoke() as QuestionnaireFlowController }
    @JvmField val signUpCoordinator: Lazy<OnboardingCoordinator> =
        lazy { OnboardingStateProvider(this, 7).invoke() as OnboardingCoordinator }

    /**
     * Created on first use, either in onCreate or earlier if getEventHandler is called first, and
     * then shared, so getEventHandler and onCreate work on the same router.
     */
    private val eventRouter by lazy { OnboardingStateProvider(this, 2).invoke() as OnboardingEventRouter }
    override fun getEventHandler(): EventHandler<*> = eventRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent extra firstScreen applies only once the start-up pager has been shown, and it
        // defaults to 1 when absent; otherwise startScreen is 0. For example, a first launch gives
        // 0 whatever the intent carries.
        sharedViewModel.startScreen = when(sharedViewModel.startupScreenShown) {
            true -> intent.getIntExtra("firstScreen", 1)
            else -> 0
        }

        // Inside this block eventRouter is the innermost receiver, so unqualified members such as
        // host resolve on it before the activity.
        eventRouter.apply {
            // The hub: log in, create a profile, duo code (NavigationAction kinds 1, 2, 0), then
            // the questionnaire (3).
            startUpCoordinator.apply {
                firstAction = NavigationAction(eventRouter, 1)
                secondAction = NavigationAction(eventRouter, 2)
                thirdAction = NavigationAction(eventRouter, 0)
                fourthAction = NavigationAction(eventRouter, 3)
            }

            signInCoordinator.apply {
                // A lambda, so each successful sign-in creates and navigates a new kind-5 action,
                // unlike the stored actions above.
                onSuccess = { NavigationAction(eventRouter, 5).navigate() }
            }

            // Registered: the questionnaire; questionnaire done or skipped: the end of onboarding.
            signUpCoordinator.apply {
                onRegistrationDone = NavigationAction(eventRouter, 3)
                onQuestionnaireDone = NavigationAction(eventRouter, 4)
                onProfileDone = NavigationAction(eventRouter, 6)
            }

            host.apply {
                // 0 opens StartupFragment, 2 SignInFragment, 3 profile creation and 4 to 6 member
                // registration, and any other value, 1 included, opens OnboardingFragment. For
                // example, 4 with Flags.CAN_SCAN_BADGE off goes to MemberRegistration(5), the same
                // as 5.
                when (initialStep) {
                    0 -> navigateTo(StartupFragment(), false)
                    // Goes through the sign-in coordinator's own navigator rather than host.
                    2 -> signInCoordinator.navigator.navigateTo(SignInFragment(), false)
                    3 -> signUpCoordinator.handleNavigation(ProfileCreation(false, 1))
                    4 -> {
                        signUpCoordinator.handleNavigation(
                            if (Flags.CAN_SCAN_BADGE) MemberRegistration(4) else MemberRegistration(5)
                        )
                    }
                    5 -> signUpCoordinator.handleNavigation(
                        MemberRegistration(5)
                    )
                    6 -> signUpCoordinator.handleNavigation(
                        MemberRegistration(6)
                    )
                    else -> navigateTo(OnboardingFragment(), false)
                }
            }

            lifecycleScope.launch {
                // The flow carries Any?, so only a value equal to true shows the spinner, and null
                // or anything else hides it.
                sharedViewModel.loadingState.collect { showLoading(it == true) }
            }
            // Any value other than 1, null included, finishes the activity.
            lifecycleScope.launch {
                // openAuthentication (1) opens the hub after the start-up pager; back on it closes.
                sharedViewModel.navState.collect { if (it == 1) host.navigateTo(OnboardingFragment(), false) else finish() }
            }

            // Runs on every creation of the activity and overwrites the saved device id.
            sharedViewModel.saveDeviceId(DimensionUtils.getDeviceId(this@OnboardingHostActivity))
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    private fun showLoading(show: Boolean) {
        binding.progressBarView.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        // Read (and ignored) by OnboardingStateProvider.
        @JvmField val delegateProperties = emptyArray<KProperty<*>>()
    }
}
