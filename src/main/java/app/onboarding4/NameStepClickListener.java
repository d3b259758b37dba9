/*
 * Handles the two buttons of the name step, and the step value picks which one. Step 0 logs a Next
 * event, trims both name fields into the shared form data, hides the soft keyboard and asks for
 * the next step. Any other value logs a skip event and emits HideDetailsClicked without saving the
 * names.
 */
package app.onboarding4;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import profile.ProfileFormData;

import kotlin.text.StringsKt;

public final class NameStepClickListener implements View.OnClickListener {
    public final int step;
    public final NameQuestionFragment fragment;

    public NameStepClickListener(NameQuestionFragment nameQuestionFragment, int step) {
        this.step = step;
        this.fragment = nameQuestionFragment;
    }

    @Override
    public void onClick(View view) {
        int step = this.step;
        NameQuestionFragment nameQuestionFragment = this.fragment;
        switch (step) {
            case 0:
                NameQuestionFragment.Companion companion = NameQuestionFragment.Companion;
                Intrinsics.checkNotNullParameter(nameQuestionFragment, "this$0");

                BaseFragment.trackEvent(nameQuestionFragment, "InputNameQuestionnaire", "Next", nameQuestionFragment.getStepTitle(), 8);

                ProfileFormData formData = nameQuestionFragment.getOnboardingViewModel().getFormData();
                Editable text = ((TextInputEditText) nameQuestionFragment.getBinding().nameInput.edtFirstName).getText();

                // Trimming removes only the whitespace around the text, so "  Ann Marie " is
                // stored as "Ann Marie".
                formData.firstName = StringsKt.trim(String.valueOf(text)).toString();

                ProfileFormData formData2 = nameQuestionFragment.getOnboardingViewModel().getFormData();
                Editable text2 = ((TextInputEditText) nameQuestionFragment.getBinding().nameInput.edtLastName).getText();

                formData2.lastName = StringsKt.trim(String.valueOf(text2)).toString();

                // getView is null when the fragment has no view, and the keyboard step is then
                // skipped instead of failing. hideSoftInputFromWindow needs a window token, which
                // comes from this view.
                View view2 = nameQuestionFragment.getView();

                if (view2 != null) {
                    ((InputMethodManager) view2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }

                // This is emitted last, so the form data already holds both trimmed names when
                // NextStepRequired is handled.
                nameQuestionFragment.emitEvent(new NextStepRequired(nameQuestionFragment.getCurrentStep()));
                return;
            default:
                NameQuestionFragment.Companion companion2 = NameQuestionFragment.Companion;
                Intrinsics.checkNotNullParameter(nameQuestionFragment, "this$0");

                BaseFragment.trackEvent(nameQuestionFragment, "InputNameQuestionnaire", "SkipQuestionnaire", nameQuestionFragment.getStepTitle(), 8);

                nameQuestionFragment.emitEvent(HideDetailsClicked.INSTANCE);
        }
    }
}
