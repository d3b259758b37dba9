package fr.drameza.memberapp.features.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coordinators.HostCoordinator
import coordinators.HostNavigator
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
import navigation.NavigationRouter
import onboarding.OnboardingEventRouter
import signin.SignInCoordinator
import signin.SignInFragment
import signin.SignInNavigator
import app.onboarding5.MemberRegistration
import app.onboarding5.ProfileCreation
import signup.SignUpCoordinator
import signup.SignUpNavigation
import signup.SignUpNavigator
import startup.StartUpCoordinator
import startup.StartUpNavigator
import startup.StartupFragment
import utils.showFragment

class OnboardingHostActivity : BaseInjectedActivity(1), NavigationHost {
    private val sharedViewModel: OnboardingSharedViewModel by viewModels()
    private val memberRegistrationViewModel: MemberRegistrationSharedViewModel by viewModels()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    private var binding: ActivityContainerBinding by AutoClearedValue(this)

    private val hostCoordinator = HostCoordinator(HostNavigator(this))
    private val startUpCoordinator = StartUpCoordinator(StartUpNavigator(this))
    private val signInCoordinator = SignInCoordinator(SignInNavigator(this))
    /**
     * Lazy because signUpNavigation is declared below; an eager initializer would run before it is
     * set and read null.
     */
    private val signUpCoordinator by lazy { SignUpCoordinator(signUpNavigation) }
    private val signUpNavigation = SignUpNavigation(SignUpNavigator(this))
    private val profileForm by lazy { sharedViewModel.profileFormData() }

    /**
     * Lazy so that startScreen is read on first use, which happens after onCreate assigns it.
     */
    private val eventRouter by lazy {
        OnboardingEventRouter(
            sharedViewModel.startScreen,
            startUpCoordinator,
            signUpCoordinator,
            signInCoordinator
        )
    }
    override fun navigationRouter(): NavigationRouter = eventRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before setContentView uses its root.
        binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // startScreen is 0 unless startupScreenShown is true; then it takes the "firstScreen"
        // extra, defaulting to 1.
        sharedViewModel.startScreen = when(sharedViewModel.startupScreenShown) {
            true -> intent.getIntExtra("firstScreen", 1)
            else -> 0
        }

        // Callbacks are wired before the first screen is shown below.
        eventRouter.apply {
            startUpCoordinator.apply {
                firstAction = { showSignIn() }
                secondAction = { showSignUp() }
                thirdAction = { showGuestAccess() }
            }

            signInCoordinator.apply {
                onSuccess = { finishOnboarding() }
                onFailure = { showSignUp() }
            }

            signUpCoordinator.apply {
                onRegistrationDone = { finishOnboarding() }
                onBadgeScan = { showBadgeScan() }
                onQuestionnaireDone = { showMemberRegistration() }
                onProfileDone = { finishOnboarding() }
            }

            startUpCoordinator.navigatorHost.apply {
                // Steps 0, 2 and 3 to 6 open a specific screen; 1 and any other value fall back to
                // OnboardingFragment.
                when (initialStep) {
                    0 -> showFragment(StartupFragment())
                    2 -> signInCoordinator.navigatorHost.showFragment(SignInFragment())
                    3 -> signUpCoordinator.handleNavigation(ProfileCreation())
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
                    else -> showFragment(OnboardingFragment())
                }
            }

            lifecycleScope.launch {
                // Only an exact true shows the loader; false and null hide it.
                sharedViewModel.loadingState.collect { showLoading(it == true) }
            }

            sharedViewModel.saveDeviceId(DimensionUtils.getDeviceId(this@OnboardingHostActivity))

            onSetupFinished()
        }
    }
}
