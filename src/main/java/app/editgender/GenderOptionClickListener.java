/*
 * Handles clicks in the gender edit sheet. Action 0 stores MAN and action 1 stores WOMAN in the
 * shared view model's user profile, unchecks the opposite option and refreshes the confirm button.
 * Any other action code closes the sheet.
 */
package app.editgender;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import models.domain.user.Gender;


public final class GenderOptionClickListener implements View.OnClickListener {
    // Fields
    public final int action;
    /**
     * The listener keeps a reference to the fragment and reads its view model and binding on each
     * click, so a click is only valid while the fragment has a binding.
     */
    public final EditGenderFragment fragment;

    // Constructor
    public GenderOptionClickListener(EditGenderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Methods
    @Override
    public final void onClick(View view) {
        EditGenderFragment fragment = this.fragment;
        switch(action) { 
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Gender gender = Gender.MAN;
                fragment.getSharedViewModel().getUser().getSamUser().getProfile().setGender(gender);
                // Unchecking the other option keeps exactly one choice visibly selected, which
                // matches the single gender now stored in the profile.
                fragment.getBinding().placeholderView.layoutWoman.setChecked(false);
                fragment.updateConfirmButton();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Gender gender = Gender.WOMAN;
                fragment.getSharedViewModel().getUser().getSamUser().getProfile().setGender(gender);
                fragment.getBinding().placeholderView.layoutMan.setChecked(false);
                fragment.updateConfirmButton();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action other than 0 or 1, for example 2, lands here. Dismissing with state
                // loss allowed means the sheet can close even after its state has been saved.
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
