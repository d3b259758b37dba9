package app.profile;

import async.Continuation2;

import core.EmptyResult;

import reflection.DelegatedProperty;

import streams.ValueCollector;

import ui.binding.TableSettingsBinding;

import utils.AppUtils;

/**
 * Collects Boolean change signals for PersonalInfoFragment. classId 0 refreshes the phone field,
 * and any other id refreshes the password hint.
 */
public final class BooleanCollector implements ValueCollector {
    // Selects which update this collector runs
    public final int classId;
    public final PersonalInfoFragment fragment;

    public BooleanCollector(PersonalInfoFragment personalInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = personalInfoFragment;
    }

    /**
     * The emitted value is ignored. The phone is re-read from the cached profile.
     */
    private final Object updatePhone(PersonalInfoFragment personalInfoFragment, boolean value) {
        DelegatedProperty[] properties = PersonalInfoFragment.bindingProperties;
        TableSettingsBinding binding = personalInfoFragment.getBinding();
        String phone = personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getPhone();
        // A null phone clears the field instead of formatting it.
        binding.sixthField.setValue(phone != null ? AppUtils.formatPhone(phone) : null);
        return EmptyResult.INSTANCE;
    }

    private final void updatePasswordHint(PersonalInfoFragment personalInfoFragment, boolean value) {
        DelegatedProperty[] properties = PersonalInfoFragment.bindingProperties;
        personalInfoFragment.setPasswordHint();
    }

    @Override // streams.ValueCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        // A null or non-Boolean emission throws during unboxing, whatever the id.
        switch (this.classId) {
            case 0:
                return updatePhone(this.fragment, ((Boolean) obj).booleanValue());
            default:
                updatePasswordHint(this.fragment, ((Boolean) obj).booleanValue());
                return EmptyResult.INSTANCE;
        }
    }
}
