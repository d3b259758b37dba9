package app.onboarding2;

import core.Unit;
import functions.PickerCallback;
import models.domain.user.RoleUser;
import ui.pass.WalletPassFragment;
import renderer.RendererUtils;
import signin.SignInFragment;
import signin.SignInNavigator;
import app.onboarding5.DefaultRegistration;
import app.onboarding5.MemberRegistration;
import app.onboarding5.ProfileCreation;
import support.AppContextProvider;
import support.LambdaImpl;

/**
 * Zero-argument onboarding navigation step. The kind value picks the destination.
 */
public final class NavigationAction extends LambdaImpl implements PickerCallback {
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
                onboardingEventRouter.signUpCoordinator.handleNavigation(new MemberRegistration(true, 2));
                return;
            case 1:
                SignInNavigator signInNavigator = onboardingEventRouter.signInCoordinator.navigator;
                AppContextProvider.replaceFragment(signInNavigator, new SignInFragment(), true, 4);
                return;
            case 2:
                // Kind 2 and unknown kinds both start profile creation with a null argument.
                onboardingEventRouter.signUpCoordinator.handleNavigation(new ProfileCreation(null));
                return;
            case 3:
                onboardingEventRouter.signUpCoordinator.handleNavigation(DefaultRegistration.INSTANCE);
                return;
            case 4:
                // onGuest supplies the current role.
                RoleUser roleUser = (RoleUser) onboardingEventRouter.onGuest.invoke();
                RoleUser roleUser2 = RoleUser.MEMBER;
                OnboardingNavigator onboardingNavigator = onboardingEventRouter.host;
                // The wallet pass is shown for MEMBER and FREEMIUM, and for REGISTERED when
                // onFinish returns true. Every other role opens the main activity.
                if (roleUser != roleUser2 && roleUser != RoleUser.FREEMIUM && (roleUser != RoleUser.REGISTERED || !((Boolean) onboardingEventRouter.onFinish.invoke()).booleanValue())) {
                    // The trailing int of a $default call is the bitmask of parameters left at
                    // their default values.
                    RendererUtils.openMainActivity$default(onboardingNavigator, false, onboardingEventRouter.consumed, 1);
                } else {
                    AppContextProvider.replaceFragment(onboardingNavigator, new WalletPassFragment(), false, 6);
                }
                return;
            case 5:
                RendererUtils.openMainActivity$default(onboardingEventRouter.host, onboardingEventRouter.changingAccount, false, 2);
                return;
            case 6:
                RendererUtils.openMainActivity$default(onboardingEventRouter.host, false, false, 3);
                return;
            default:
                onboardingEventRouter.signUpCoordinator.handleNavigation(new ProfileCreation(null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        navigate();
        return unit;
    }
}
