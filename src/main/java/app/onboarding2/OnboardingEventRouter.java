/*
 * Routes onboarding UI events to the coordinator that owns each flow, and holds the state that
 * NavigationAction reads when it runs. Club events go to the start-up coordinator, account events
 * to the sign-up coordinator and membership events to the sign-in coordinator. The router also
 * keeps the host navigator, the start screen, the account-change flag and two suppliers. onGuest
 * yields the current role and onFinish a boolean check, and both are evaluated only when a
 * navigation action calls them.
 */
package app.onboarding2;

import kotlin.NoWhenBranchMatchedException;

import app.base.EventHandler;
import app.event.AccountEvent;
import app.event.ActionEvent2;
import app.event.ClubEvent;
import app.event.MembershipEvent;
import app.event.UiEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import signin.ProfileHolder;
import app.onboarding5.OnboardingCoordinator;
import startup.AppNavigator;

public final class OnboardingEventRouter implements EventHandler {
    /**
     * This is the one mutable field; the kind-4 navigation action passes it to openMainActivity.
     */
    public boolean consumed;
    public final boolean changingAccount;
    public final OnboardingNavigator host;
    public final Integer initialStep;
    public final Function0 onFinish;
    public final Function0 onGuest;
    public final ProfileHolder signInCoordinator;
    public final OnboardingCoordinator signUpCoordinator;
    public final AppNavigator startUpCoordinator;

    public OnboardingEventRouter(OnboardingNavigator onboardingNavigator, Integer num, boolean z, AppNavigator appNavigator, OnboardingCoordinator onboardingCoordinator, ProfileHolder profileHolder, OnboardingStateProvider onboardingStateProvider, OnboardingStateProvider onboardingStateProvider2) {
        // Only the three coordinators are checked for null; the host, the initial step and both
        // suppliers are stored without a check.
        Intrinsics.checkNotNullParameter(appNavigator, "startUpCoordinator");
        Intrinsics.checkNotNullParameter(onboardingCoordinator, "signUpCoordinator");
        Intrinsics.checkNotNullParameter(profileHolder, "signInCoordinator");
        this.host = onboardingNavigator;
        this.initialStep = num;
        this.changingAccount = z;
        this.startUpCoordinator = appNavigator;
        this.signUpCoordinator = onboardingCoordinator;
        this.signInCoordinator = profileHolder;
        this.onGuest = onboardingStateProvider;
        this.onFinish = onboardingStateProvider2;
    }

    // Hands each event to the coordinator responsible for its flow.
    @Override
    public final void onEvent(UiEvent uiEvent) {
        // The cast requires every event passed here to be an ActionEvent2; any other UiEvent fails
        // with a ClassCastException before the null check.
        ActionEvent2 actionEvent2 = (ActionEvent2) uiEvent;
        Intrinsics.checkNotNullParameter(actionEvent2, "event");
        if (actionEvent2 instanceof ClubEvent) {
            this.startUpCoordinator.handleEvent((ClubEvent) actionEvent2);
        } else if (actionEvent2 instanceof AccountEvent) {
            this.signUpCoordinator.routeEvent((AccountEvent) actionEvent2);
        } else {
            if (!(actionEvent2 instanceof MembershipEvent)) {
                // An ActionEvent2 that is not a club, account or membership event raises
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            this.signInCoordinator.handleEvent((MembershipEvent) actionEvent2);
        }
    }
}
