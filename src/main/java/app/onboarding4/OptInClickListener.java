package app.onboarding4;

import android.view.View;

import app.onboarding2.RegisterGuestJob;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;

/**
 * Both actions register a guest. Action 0 clears started, and anything else sets it.
 */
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
                oi.s_2[] properties = GuestQuestionFragment.bindingProperties;
                tb.h_2.j(guestQuestionFragment, "this$0");
                // started must be set before the job launches, because the collector reads it on
                // success to choose between ShowMap and ScanQrClicked.
                guestQuestionFragment.started = false;
                OnboardingSharedViewModel onboardingViewModel = guestQuestionFragment.getOnboardingViewModel();
                com.bumptech.glide.d_2.I0(tb.h_2.x(onboardingViewModel), null, new RegisterGuestJob(onboardingViewModel, null), 3);
                return;
            default:
                oi.s_2[] properties2 = GuestQuestionFragment.bindingProperties;
                tb.h_2.j(guestQuestionFragment, "this$0");
                guestQuestionFragment.started = true;
                OnboardingSharedViewModel onboardingViewModel2 = guestQuestionFragment.getOnboardingViewModel();
                com.bumptech.glide.d_2.I0(tb.h_2.x(onboardingViewModel2), null, new RegisterGuestJob(onboardingViewModel2, null), 3);
                return;
        }
    }
}
