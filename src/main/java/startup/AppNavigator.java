package startup;

import app.event.ClubEvent;
import app.event.TabSelected;
import app.onboarding2.OnboardingNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The start-up coordinator: the hub's choices (TabSelected FIRST to FOURTH) go to the four actions
 * the host sets after construction. An action left null drops its event.
 */
public final class AppNavigator {
    public final OnboardingNavigator navigator;
    public Function0 firstAction;
    public Function0 secondAction;
    public Function0 thirdAction;
    public Function0 fourthAction;

    public AppNavigator(OnboardingNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    public final void handleEvent(ClubEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function0 action = null;
        if (event == TabSelected.FIRST) {
            action = firstAction;
        } else if (event == TabSelected.SECOND) {
            action = secondAction;
        } else if (event == TabSelected.THIRD) {
            action = thirdAction;
        } else if (event == TabSelected.FOURTH) {
            action = fourthAction;
        }
        if (action != null) {
            action.invoke();
        }
    }
}
