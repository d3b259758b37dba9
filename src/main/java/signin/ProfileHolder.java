/*
 * Turns each membership event passed to handleEvent into one navigation call on the shared
 * OnboardingNavigator, or into the onSuccess callback. The callbacks are public mutable fields
 * that the host assigns after construction. Event types without a branch here fall through with no
 * effect.
 */
package signin;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.event.ContinueClicked;
import app.event.HomeClicked;
import app.event.MembershipEvent;
import app.event.OpenSettings;
import app.event.OptionSelected;
import app.event.PinCodeRequired;
import app.event.ReminderSelected;
import app.forgotpassword.InputEmailFragment;
import app.forgotpassword.PasswordChangeSuccessFragment;
import app.forgotpassword.PasswordInputFragment;
import app.forgotpassword.PinCodeFragment;
import app.onboarding2.OnboardingNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in coordinator: routes the sign-in and forgot-password screens' membership events.
 * Sign-in → OptionSelected (forgot password) → e-mail → PinCodeRequired → PIN → OpenSettings (code
 * accepted) → new password → ReminderSelected → success → ContinueClicked → back to sign-in.
 * HomeClicked (signed in) hands on to onSuccess.
 */
public final class ProfileHolder {
    public final OnboardingNavigator navigator;
    public Function0<Unit> onSuccess;
    public Function0<Unit> onFailure;

    public ProfileHolder(OnboardingNavigator navigator) {
        // Rejects a null navigator at once with Kotlin's standard exception, since every branch
        // below depends on it.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    public final void handleEvent(MembershipEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof OptionSelected) {
            navigator.navigateTo(new InputEmailFragment());
        } else if (event instanceof PinCodeRequired) {
            PinCodeRequired pinCodeRequired = (PinCodeRequired) event;
            PinCodeFragment pinCodeFragment = new PinCodeFragment();
            Bundle args = new Bundle();
            // The e-mail and phone go into fragment arguments, so the PIN screen can still read
            // them after it is recreated.
            args.putString(PinCodeFragment.KEY_EMAIL, pinCodeRequired.email);
            args.putString(PinCodeFragment.KEY_PHONE, pinCodeRequired.phoneNumber);
            pinCodeFragment.setArguments(args);
            navigator.navigateTo(pinCodeFragment);
        } else if (event instanceof OpenSettings) {
            navigator.navigateTo(new PasswordInputFragment());
        } else if (event instanceof ReminderSelected) {
            navigator.navigateTo(new PasswordChangeSuccessFragment());
        } else if (event instanceof ContinueClicked) {
            // The forgot-password screens leave the back stack; sign-in shows again.
            navigator.getFragmentManager().popBackStack(InputEmailFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (event instanceof HomeClicked) {
            // The null check lets HomeClicked arrive before the host has assigned onSuccess; the
            // event is then dropped instead of throwing.
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        }
    }
}
