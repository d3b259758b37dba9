package app.onboarding4;

import android.text.Editable;
import android.view.View;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;

import com.bumptech.glide.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import executors.Intrinsics;

import fragments.Companion;

import profile.ProfileFormData;

import text.StringUtils;

/**
 * Step 0 saves both names and advances; any other value skips the questionnaire.
 */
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
                Companion companion = NameQuestionFragment.companion;
                Intrinsics.checkNotNullParameter(nameQuestionFragment, "this$0");

                BaseFragment.trackEvent(nameQuestionFragment, "InputNameQuestionnaire", "Next", nameQuestionFragment.getStepTitle(), 8);

                // Both names are written to the form data before the next-step event is emitted,
                // so the saved values are the ones just typed, trimmed.
                ProfileFormData formData = nameQuestionFragment.getOnboardingViewModel().getFormData();
                Editable text = ((TextInputEditText) nameQuestionFragment.getNameBinding().contents.firstName).getText();

                formData.firstName = StringUtils.trim(String.valueOf(text)).toString();

                ProfileFormData formData2 = nameQuestionFragment.getOnboardingViewModel().getFormData();
                Editable text2 = ((TextInputEditText) nameQuestionFragment.getNameBinding().contents.lastName).getText();

                formData2.lastName = StringUtils.trim(String.valueOf(text2)).toString();

                // getView() is null once the fragment's view is gone, so the keyboard is hidden
                // only while a view exists.
                View view2 = nameQuestionFragment.getView();

                if (view2 != null) {
                    ViewUtils.hideKeyboard(view2);
                }

                // The event carries the index of the step being left.
                nameQuestionFragment.emitEvent(new NextStepRequired(nameQuestionFragment.getCurrentStep()));
                return;
            default:
                Companion companion2 = NameQuestionFragment.companion;
                Intrinsics.checkNotNullParameter(nameQuestionFragment, "this$0");

                BaseFragment.trackEvent(nameQuestionFragment, "InputNameQuestionnaire", "SkipQuestionnaire", nameQuestionFragment.getStepTitle(), 8);

                // Skipping saves nothing from the name fields.
                nameQuestionFragment.emitEvent(HideDetailsClicked.INSTANCE);
        }
    }
}
