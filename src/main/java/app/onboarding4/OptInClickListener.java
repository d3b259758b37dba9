/*
 * Starts guest registration from the opt-in screen's two buttons. Code 0 clears the fragment's
 * started flag and any other code sets it, both before registerGuest runs. OptInUiStateCollector
 * reads that flag on success to choose between the map and the QR scan screen.
 */
package app.onboarding4;

import android.view.View;

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;

public final class OptInClickListener implements View.OnClickListener {
    public final int action;
    public final GuestQuestionFragment fragment;

    public OptInClickListener(GuestQuestionFragment guestQuestionFragment, int action) {
        this.action = action;
        this.fragment = guestQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GuestQuestionFragment guestQuestionFragment = this.fragment;
        switch (i) {
            case 0:
                // Set before registerGuest is called, so the flag is already in place when the
                // result arrives.
                guestQuestionFragment.started = false;
                OnboardingSharedViewModel onboardingViewModel = guestQuestionFragment.getOnboardingViewModel();
                onboardingViewModel.registerGuest();
                return;
            default:
                guestQuestionFragment.started = true;
                OnboardingSharedViewModel onboardingViewModel2 = guestQuestionFragment.getOnboardingViewModel();
                onboardingViewModel2.registerGuest();
                return;
        }
    }
}
