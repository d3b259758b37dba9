/*
 * One callback class serves three observers of the phone-edit screen, picked by mode: 0 shows a
 * chosen country's ISO code and flag in the phone input, 1 fills the input with the user's stored
 * phone number, and any other mode shows or hides the two spacer views. The argument is cast to
 * the type its mode expects, so a wrong type throws ClassCastException.
 */
package app.account.editphone;

import android.view.View;

import databinding.FragmentEditTelephoneBinding;

import country.CountryFlag;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import models.domain.user.FullUserInfo;


import kotlin.Unit;

public final class ProfileUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final EditPhoneNumberFragment fragment;

    public ProfileUpdateHandler(EditPhoneNumberFragment editPhoneNumberFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = editPhoneNumberFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        EditPhoneNumberFragment editPhoneNumberFragment = this.fragment;
        switch (mode) {
            case 0: {
                CountryFlag country = (CountryFlag) obj;
                FragmentEditTelephoneBinding binding = editPhoneNumberFragment.getBinding();
                String code = country.isoCode;
                binding.phoneNumberInput.setCountryInfo(code, country.flag);
                return unit;
            }
            case 1: {
                FullUserInfo user = (FullUserInfo) obj;
                editPhoneNumberFragment.getBinding().phoneNumberInput.setPhoneNumber(user.getPhone());
                return unit;
            }
            default: {
                View spaceTop;
                int visibility;
                // A positive value hides both spacers with View.GONE (8); zero or a negative value
                // shows them with View.VISIBLE (0). For example, 240 gives GONE and 0 gives
                // VISIBLE.
                if (((Number) obj).intValue() > 0) {
                    spaceTop = editPhoneNumberFragment.getBinding().spaceTop;
                    Intrinsics.checkNotNullExpressionValue(spaceTop, "spaceTop");
                    visibility = 8;
                } else {
                    spaceTop = editPhoneNumberFragment.getBinding().spaceTop;
                    Intrinsics.checkNotNullExpressionValue(spaceTop, "spaceTop");
                    visibility = 0;
                }
                spaceTop.setVisibility(visibility);
                View spaceBottom = editPhoneNumberFragment.getBinding().spaceBottom;
                Intrinsics.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
                // The bottom spacer always takes the same visibility as the top one.
                spaceBottom.setVisibility(visibility);
                return unit;
            }
        }
    }
}
