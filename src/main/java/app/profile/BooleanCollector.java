/*
 * Refreshes part of PersonalInfoFragment each time a Boolean flow emits. A classId of 0 redraws
 * the phone row from the profile, and any other id reapplies the password hint.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.Unit;


import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.databinding.FragmentPersonalInfoBinding;

import utils.AppUtils;

public final class BooleanCollector implements FlowCollector {
    // Selects which update this collector runs
    public final int classId;
    public final PersonalInfoFragment fragment;

    public BooleanCollector(PersonalInfoFragment personalInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = personalInfoFragment;
    }

    private final Object updatePhone(PersonalInfoFragment personalInfoFragment, boolean value) {
        FragmentPersonalInfoBinding binding = personalInfoFragment.getBinding();
        // The phone number is read from the shared view model's profile. A null phone clears the
        // row instead of going through formatPhoneNumber.
        String phone = personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getPhone();
        binding.viewTelephone.setValue(phone != null ? AppUtils.formatPhoneNumber(phone) : null);
        return Unit.INSTANCE;
    }

    private final void updatePasswordHint(PersonalInfoFragment personalInfoFragment, boolean value) {
        personalInfoFragment.setPasswordHint();
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.classId) {
            case 0:
                // The cast requires a Boolean, so a null or another type throws before any update
                // runs.
                return updatePhone(this.fragment, ((Boolean) obj).booleanValue());
            default:
                updatePasswordHint(this.fragment, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
