package app.account.editphone;

import android.view.View;

import binding.EditPhoneNumberBinding;

import country.CountryFlag;

import ii.l_2;

import models.domain.user.FullUserInfo;

import oi.s_2;

import vh.o_2;

/**
 * Callback for EditPhoneNumberFragment, chosen by mode. Mode 0 applies a picked CountryFlag to the
 * phone input, mode 1 fills the input from FullUserInfo, and other values take a Number and set
 * the spacers.
 */
public final class ProfileUpdateHandler extends l_2 implements hi.b_2 {
    public final int mode;
    public final EditPhoneNumberFragment fragment;

    public ProfileUpdateHandler(EditPhoneNumberFragment editPhoneNumberFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = editPhoneNumberFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 unit = o_2.a;
        int mode = this.mode;
        EditPhoneNumberFragment editPhoneNumberFragment = this.fragment;
        switch (mode) {
            case 0: {
                // The argument type must match the mode; a mismatch throws ClassCastException.
                CountryFlag country = (CountryFlag) obj;
                s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                EditPhoneNumberBinding binding = editPhoneNumberFragment.getBinding();
                String code = country.code;
                binding.phoneInput.setCountry(code, country.flag);
                return unit;
            }
            case 1: {
                FullUserInfo user = (FullUserInfo) obj;
                s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                editPhoneNumberFragment.getBinding().phoneInput.setPhoneNumber(user.getPhone());
                return unit;
            }
            default: {
                View spaceTop;
                int visibility;
                // A positive count hides both spacers (GONE, 8). Zero or a negative count shows
                // them (VISIBLE, 0). Both spacers always get the same visibility.
                if (((Number) obj).intValue() > 0) {
                    s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                    spaceTop = editPhoneNumberFragment.getBinding().spaceTop;
                    tb.h_2.i(spaceTop, "spaceTop");
                    visibility = 8;
                } else {
                    s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                    spaceTop = editPhoneNumberFragment.getBinding().spaceTop;
                    tb.h_2.i(spaceTop, "spaceTop");
                    visibility = 0;
                }
                spaceTop.setVisibility(visibility);
                View spaceBottom = editPhoneNumberFragment.getBinding().spaceBottom;
                tb.h_2.i(spaceBottom, "spaceBottom");
                spaceBottom.setVisibility(visibility);
                return unit;
            }
        }
    }
}
