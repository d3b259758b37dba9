/*
 * Performs one onboarding navigation step, chosen by the kind given at construction, each time it
 * is invoked as a no-argument function returning Unit. Every kind works through the
 * OnboardingEventRouter it was built with. A kind either hands a destination to the sign-up
 * coordinator, replaces the fragment shown by a navigator, or opens the main activity through the
 * router's host.
 */
package app.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import models.domain.user.RoleUser;
import ui.pass.WalletPassFragment;
import renderer.MainActivityLauncher;
import signin.SignInFragment;
import app.onboarding5.DefaultRegistration;
import app.onboarding5.ProfileCreation;
import base.Navigator;

public final class NavigationAction extends Lambda implements Function0 {
    public final OnboardingEventRouter coordinator;
    // Selects which navigation step this action performs.
    public final int kind;

    public NavigationAction(OnboardingEventRouter onboardingEventRouter, int i) {
        super(0);
        this.kind = i;
        this.coordinator = onboardingEventRouter;
    }

    public final void navigate() {
        OnboardingEventRouter onboardingEventRouter = this.coordinator;
        switch (this.kind) {
            case 0:
                onboardingEventRouter.signUpCoordinator.handleNavigation(new ProfileCreation(true, 2));
                return;
            case 1:
                OnboardingNavigator signInNavigator = onboardingEventRouter.signInCoordinator.navigator;
                // Kind 1 shows the sign-in screen through the sign-in coordinator's navigator, not
                // through the router's own host.
                Navigator.replaceFragment(signInNavigator, new SignInFragment(), true, 4);
                return;
            case 2:
                // Kind 2 and unknown kinds both start profile creation without a duo code, on the back stack.
                onboardingEventRouter.signUpCoordinator.handleNavigation(new ProfileCreation(false, 3));
                return;
            case 3:
                onboardingEventRouter.signUpCoordinator.handleNavigation(DefaultRegistration.INSTANCE);
                return;
            case 4:
                RoleUser roleUser = (RoleUser) onboardingEventRouter.onGuest.invoke();
                RoleUser roleUser2 = RoleUser.MEMBER;
                OnboardingNavigator onboardingNavigator = onboardingEventRouter.host;
                // Kind 4 reads the role from onGuest. MEMBER and FREEMIUM users, and REGISTERED
                // users for whom onFinish returns true, get the wallet pass screen; every other
                // role opens the main activity with the router's consumed flag. onFinish is called
                // only for REGISTERED users. For example, a REGISTERED user with onFinish false
                // opens the main activity.
                if (roleUser != roleUser2 && roleUser != RoleUser.FREEMIUM && (roleUser != RoleUser.REGISTERED || !((Boolean) onboardingEventRouter.onFinish.invoke()).booleanValue())) {
                    MainActivityLauncher.openMainActivity(onboardingNavigator, false, onboardingEventRouter.consumed);
                } else {
                    Navigator.replaceFragment(onboardingNavigator, new WalletPassFragment(), false, 6);
                }
                return;
            case 5:
                // Kind 5 opens the main activity and passes the router's changingAccount flag.
                MainActivityLauncher.openMainActivity(onboardingEventRouter.host, onboardingEventRouter.changingAccount);
                return;
            case 6:
                MainActivityLauncher.openMainActivity(onboardingEventRouter.host);
                return;
            default:
                onboardingEventRouter.signUpCoordinator.handleNavigation(new ProfileCreation(false, 3));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Navigation runs first, and Unit is returned afterwards so the action fits Function0.
        navigate();
        return unit;
    }
}
