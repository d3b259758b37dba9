/*
 * Click handler for SignupFragment with two modes: type 0 starts social login, and any other type
 * emits ReviewClicked.
 */
package app.onboarding5;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.event.ReviewClicked;
import signin.ViewFinder;

public final class SocialLoginClickListener implements View.OnClickListener {
    public final int type;
    public final SignupFragment fragment;

    public SocialLoginClickListener(SignupFragment signupFragment, int i) {
        this.type = i;
        this.fragment = signupFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SignupFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                View errorView = fragment.getBinding().tvErrorSocialLogin;
                // Visibility 8 is View.GONE; hiding the old error and clearing the e-mail field's
                // error resets the form before a new attempt.
                errorView.setVisibility(8);
                fragment.getBinding().emailInputLayout.setError("");
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity activity = fragment.requireActivity();
                ViewFinder.launch(activity, fragment.socialLoginLauncher);
                return;
            }
            default:
                fragment.emitEvent(ReviewClicked.INSTANCE);
                return;
        }
    }
}
