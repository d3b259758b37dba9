/*
 * Routes text changes from many screens through one TextWatcher, where the type code picks the
 * reaction and target is cast to the matching fragment, view or binding. onTextChanged does most
 * of the work. It spreads a four-digit code across separate fields, sets a button's loading or
 * enabled state from whether the text is filled, or checks password rules. afterTextChanged only
 * handles type 6, a club search. Type and target must agree, because each case casts target
 * without checking it.
 */
package app.ui.input;

import app.ui.extensions.FragmentViewBindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import common_ui.buttons.LoadingButton;
import common_ui.form_inputs.PinCodeView;

import app.evmetix.FindClubsDialog;

import app.utils.DimensionUtils;
import kotlin.text.StringsKt;
import app.passwordinput.PasswordInputFragment;
import app.onboarding4.QuestionBirthdayFragment;
import onboarding.MemberNumberFragment;
import birthdayedit.EditBirthdayFragment;
import velnelin.VelneLinFragment;

import fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel;
import fr.metabolik.memberapp.R;

import ui.binding.DialogRegisteredDuoPassBinding;
import ui.binding.ProfileFormBinding;
import ui.binding.LoadingVerificationBinding;
import ui.binding.PasswordInputBinding;

import models.domain.user.AccountLogin;

import extensions.ViewExtensions;

/**
 * Text watcher implémentant un callback en cas de modification du champ.
 */
public final class FieldTextWatcher implements TextWatcher {
    // Selects which screen or field this watcher reacts for; target is that screen or binding.
    public final int type;
    public final Object target;

    /**
     * Arguments come target first and type second, the reverse of the field order. Any type
     * outside 0 to 12 selects the default branch, which expects a LoadingVerificationBinding.
     */
    public FieldTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Type 6 does nothing here because its search runs in afterTextChanged. Every other type
        // reacts on each change.
        switch(type) {
            case 0:
                // The whole text is stored as the code first. For each digit field, charAt past
                // the end of the text throws and the catch clears that field. For "12", fields one
                // and two show 1 and 2, while fields three and four are emptied. Only four fields
                // exist, so a fifth character is stored in code but shown nowhere.
                if (s != null) {
                    ((PinCodeView) target).code = s.toString();

                    // Each digit field shows its character, or is cleared when the code is shorter
                    try {
                        ((TextInputEditText) ((PinCodeView) target).binding.codeTextField1).setText(String.valueOf(s.toString().charAt(0)));
                    } catch (Exception e) { ((TextInputEditText) ((PinCodeView) target).binding.codeTextField1).setText(""); }
                    try {
                        ((TextInputEditText) ((PinCodeView) target).binding.codeTextField2).setText(String.valueOf(s.toString().charAt(1)));
                    } catch (Exception e) { ((TextInputEditText) ((PinCodeView) target).binding.codeTextField2).setText(""); }
                    try {
                        ((TextInputEditText) ((PinCodeView) target).binding.codeTextField3).setText(String.valueOf(s.toString().charAt(2)));
                    } catch (Exception e) { ((TextInputEditText) ((PinCodeView) target).binding.codeTextField3).setText(""); }
                    try {
                        ((TextInputEditText) ((PinCodeView) target).binding.codeTextField4).setText(String.valueOf(s.toString().charAt(3)));
                    } catch (Exception e) { ((TextInputEditText) ((PinCodeView) target).binding.codeTextField4).setText(""); }

                    // Only exactly four characters count as complete: the callback receives the
                    // code and the keyboard is hidden. Any other length, five included, passes the
                    // current text to onValueCleared.
                    if (s.length() == 4) {
                        if (((PinCodeView) target).inputCallback != null) {
                            ((PinCodeView) target).inputCallback.onValueEntered(s.toString());
                        }

                        ViewExtensions.hideKeyboard((TextInputEditText) ((PinCodeView) target).binding.pinCodeInput);
                    } else {
                        if (((PinCodeView) target).inputCallback != null) {
                            ((PinCodeView) target).inputCallback.onValueCleared(s.toString());
                        }
                    }
                }
                break;
            // The text is trimmed before isNotEmpty is called, so leading and trailing spaces do
            // not decide the button state.
            case 1:
                ((LoadingButton) target).setLoading(DimensionUtils.isNotEmpty(String.valueOf(s != null ? StringsKt.trim(s) : null)));
                break;
            // Any character, a space included, sets the validate button's state. Every edit also
            // clears the error shown on the pass input.
            case 2:
                ((DialogRegisteredDuoPassBinding) target).buttonValidate.setLoading(s != null && (s.toString().length() > 0));
                FragmentViewBindings.clearError(((DialogRegisteredDuoPassBinding) target).passDuoInput);
                break;
            case 3:
                // Null text is treated as empty, so the confirm button gets false until a
                // character is typed.
                String birthdayText = s != null ? s.toString() : "";
                ((LoadingButton) ((EditBirthdayFragment) target).getBinding().layoutConfirm.btnConfirm).setLoading(birthdayText.length() != 0);
                break;
            case 4:
                onTextChangedEmailSocial(s);
                break;
            // Types 5, 9 and 12 share the password rule helper, each taking its binding from a
            // different PasswordInputFragment class.
            case 5:
                onTextChangedOnboardingRegister(s, ((PasswordInputFragment) target).getBinding());
                break;
            case 6:
                break;
            case 7:
                onTextChangedParametersEmailSocial(s);
                break;
            case 8:
                ((ProfileFormBinding) target).loadingButton.setLoading(DimensionUtils.isNotEmpty(String.valueOf(s != null ? StringsKt.trim(s) : null)));
                break;
            case 9:
                onTextChangedOnboardingRegister(s, ((onboarding.PasswordInputFragment) target).getBinding());
                break;
            case 10:
                ((MemberNumberFragment) target).getBinding().loadingButton.setLoading(s != null && s.toString().length() >= 6);
                break;
            case 11:
                String birthdayText2 = s != null ? s.toString() : "";
                ((QuestionBirthdayFragment) target).getBinding().layoutConfirm.btnNext.setEnabled(birthdayText2.length() != 0);
                break;
            case 12:
                onTextChangedOnboardingRegister(s, ((app.onboarding5.PasswordInputFragment) target).getBinding());
                break;
            default:
                ((LoadingVerificationBinding) target).btnSignUp.setLoading(DimensionUtils.isNotEmpty(String.valueOf(s != null ? StringsKt.trim(s) : null)));
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch(type) {
            case 6:
                // Trimming before the comparison means that edits which only add or remove
                // surrounding spaces match the stored query and start no new search. For example,
                // "paris " typed after "paris" triggers nothing.
                String search = StringsKt.trim(String.valueOf(s)).toString();

                FindClubsDialog findClubsDialog = (FindClubsDialog) target;
                if (!search.equals(findClubsDialog.getFindClubViewModel().getQuery())) {
                    FindClubViewModel findClubsDialogCopy = findClubsDialog.getFindClubViewModel();
                    // The query is stored before search runs, so the next comparison sees the text
                    // that was just searched.
                    findClubsDialogCopy.setQuery(search);
                    findClubsDialog.getFindClubViewModel().search(search);
                }
                break;
        }
    }

    /**
     * The button state follows whether the pseudo text is non-empty. The role read from the shared
     * view model then picks the button label. For the social role, googleSignUp and txtOr are
     * hidden while a pseudo is typed and shown again once it is emptied. Roles other than NORMAL
     * and SOCIAL only change the button state.
     */
    private void onTextChangedEmailSocial(CharSequence s) {
        String pseudo = String.valueOf(s);
        boolean isBackgroundInputPseudoValid = DimensionUtils.isNotEmpty(pseudo);
        VelneLinFragment fragment = (VelneLinFragment) target;

        ((VelneLinFragment) target).getBinding().validateButton.setLoading(isBackgroundInputPseudoValid);

        String role = ((VelneLinFragment) target).getSharedViewModel().getRoleLogin();

        if (AccountLogin.Companion.getRoleLogin(role) == AccountLogin.NORMAL) {
            fragment.getBinding().validateButton.setText(fragment.getResources().getString(R.string.validate));
        } else if (AccountLogin.Companion.getRoleLogin(role) == AccountLogin.SOCIAL) {
            ((VelneLinFragment) target).getBinding().googleSignUp.setVisibility(isBackgroundInputPseudoValid ? View.GONE : View.VISIBLE);
            ((VelneLinFragment) target).getBinding().txtOr.setVisibility(isBackgroundInputPseudoValid ? View.GONE : View.VISIBLE);
            fragment.getBinding().validateButton.setText(fragment.getResources().getString(R.string.save));
        }
    }

    /**
     * Applies the same four password rules as onTextChangedOnboardingRegister, but reads the
     * binding from the forgot-password fragment held in target for type 7.
     */
    private void onTextChangedParametersEmailSocial(CharSequence s) {
        String pseudo = String.valueOf(s);

        app.forgotpassword.PasswordInputFragment fragment = (app.forgotpassword.PasswordInputFragment) target;
        app.forgotpassword.PasswordInputFragment f = fragment;

        boolean haveMinimumLength, haveUppercase, haveLowercase, haveNumber;

        // Each rule shows its condition view when met and hides it otherwise, so the visible
        // conditions always match the current text.
        if (pseudo.length() >= 6) {
            haveMinimumLength = true;
            ViewExtensions.showView(f.getBinding().createYourPasswordConditionMinimum);
        } else {
            haveMinimumLength = false;
            ViewExtensions.hideView(f.getBinding().createYourPasswordConditionMinimum);
        }

        if (DimensionUtils.hasUppercase(pseudo)) {
            haveUppercase = true;
            ViewExtensions.showView(f.getBinding().createYourPasswordConditionCapital);
        } else {
            haveUppercase = false;
            ViewExtensions.hideView(f.getBinding().createYourPasswordConditionCapital);
        }

        if (DimensionUtils.hasLowercase(pseudo)) {
            haveLowercase = true;
            ViewExtensions.showView(f.getBinding().createYourPasswordConditionLowercase);
        } else {
            haveLowercase = false;
            ViewExtensions.hideView(f.getBinding().createYourPasswordConditionLowercase);
        }

        if (DimensionUtils.hasDigit(pseudo)) {
            haveNumber = true;
            ViewExtensions.showView(f.getBinding().createYourPasswordConditionDigit);
        } else {
            haveNumber = false;
            ViewExtensions.hideView(f.getBinding().createYourPasswordConditionDigit);
        }

        // The button gets true only when all four rules hold. "Abcde1" passes; "abc123" fails for
        // lack of an uppercase letter.
        boolean isBackgroundInputPseudoValid = haveMinimumLength
                                            && haveUppercase
                                            && haveLowercase
                                            && haveNumber;

        f.getBinding().loadingButton.setLoading(isBackgroundInputPseudoValid);
    }

    /**
     * Checks length of at least six, an uppercase letter, a lowercase letter and a digit. It
     * toggles one condition view per rule, then passes the combined result to the binding's
     * loading button.
     */
    private void onTextChangedOnboardingRegister(CharSequence s, PasswordInputBinding binding) {
        String pseudo = String.valueOf(s);

        boolean haveMinimumLength, haveUppercase, haveLowercase, haveNumber;

        // With "Abc1", the length rule fails and its view hides, while the capital, lowercase and
        // digit views show. The button then gets false.
        if (pseudo.length() >= 6) {
            haveMinimumLength = true;
            ViewExtensions.showView(binding.createYourPasswordConditionMinimum);
        } else {
            haveMinimumLength = false;
            ViewExtensions.hideView(binding.createYourPasswordConditionMinimum);
        }

        if (DimensionUtils.hasUppercase(pseudo)) {
            haveUppercase = true;
            ViewExtensions.showView(binding.createYourPasswordConditionCapital);
        } else {
            haveUppercase = false;
            ViewExtensions.hideView(binding.createYourPasswordConditionCapital);
        }

        if (DimensionUtils.hasLowercase(pseudo)) {
            haveLowercase = true;
            ViewExtensions.showView(binding.createYourPasswordConditionLowercase);
        } else {
            haveLowercase = false;
            ViewExtensions.hideView(binding.createYourPasswordConditionLowercase);
        }

        if (DimensionUtils.hasDigit(pseudo)) {
            haveNumber = true;
            ViewExtensions.showView(binding.createYourPasswordConditionDigit);
        } else {
            haveNumber = false;
            ViewExtensions.hideView(binding.createYourPasswordConditionDigit);
        }

        // Every rule is evaluated before this point, so all four condition views are updated even
        // when an early rule already fails.
        boolean isBackgroundInputPseudoValid = haveMinimumLength
                && haveUppercase
                && haveLowercase
                && haveNumber;

        binding.loadingButton.setLoading(isBackgroundInputPseudoValid);
    }
}
