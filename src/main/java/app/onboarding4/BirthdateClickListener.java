/*
 * Routes clicks on the birthday question screen to one of three behaviours, chosen by the action
 * code given at construction. Code 0 opens a date picker on the birthday field. Code 1 stores the
 * field's text in the shared onboarding form data and asks for the next step. Any other code
 * records a skip and emits HideDetailsClicked. The listener holds its fragment and reads the
 * fragment's binding only at click time, so the view must exist when the click arrives.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;
import dialogs.DatePickerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BirthdateClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one class serves several buttons by giving each button a different
     * code.
     */
    public final int action;
    public final QuestionBirthdayFragment fragment;

    public BirthdateClickListener(QuestionBirthdayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuestionBirthdayFragment questionBirthdayFragment = this.fragment;
        switch (i) {
            case 0:
                QuestionBirthdayFragment.Companion viewBindingCompanion = QuestionBirthdayFragment.Companion;
                Intrinsics.checkNotNullParameter(questionBirthdayFragment, "this$0");
                // Stays null when the field is empty or holds only whitespace, so the picker opens
                // with no preset date; otherwise it gets the trimmed text, e.g. " 12/03/1990 "
                // becomes "12/03/1990".
                String birthDay = null;
                if (!StringsKt.isBlank(String.valueOf(((TextInputEditText) questionBirthdayFragment.getBinding().layoutSelectDate.txtBirthDay).getText()))) {
                    birthDay = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) questionBirthdayFragment.getBinding().layoutSelectDate.txtBirthDay).getText())).toString();
                }
                Context requireContext = questionBirthdayFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                TextInputEditText textInputEditText = (TextInputEditText) questionBirthdayFragment.getBinding().layoutSelectDate.txtBirthDay;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "txtBirthDay");
                DatePickerHelper.showDatePicker(requireContext, textInputEditText, birthDay, false, null, null, 56);
                return;
            case 1:
                QuestionBirthdayFragment.Companion viewBindingCompanion2 = QuestionBirthdayFragment.Companion;
                Intrinsics.checkNotNullParameter(questionBirthdayFragment, "this$0");
                // The text is stored as typed, without the trim applied before opening the picker,
                // and it is written before the next-step event is emitted.
                questionBirthdayFragment.getOnboardingViewModel().getFormData().birthday = String.valueOf(((TextInputEditText) questionBirthdayFragment.getBinding().layoutSelectDate.txtBirthDay).getText());
                // The analytics event is sent before navigation is requested, so it still reads
                // this screen's step title.
                BaseFragment.trackEvent$default(questionBirthdayFragment, "InputBirthdateQuestionnaire", "Next", questionBirthdayFragment.getStepTitle(), 8);
                questionBirthdayFragment.emitEvent(new NextStepRequired(questionBirthdayFragment.getCurrentStep()));
                return;
            default:
                QuestionBirthdayFragment.Companion viewBindingCompanion3 = QuestionBirthdayFragment.Companion;
                Intrinsics.checkNotNullParameter(questionBirthdayFragment, "this$0");
                BaseFragment.trackEvent$default(questionBirthdayFragment, "InputBirthdateQuestionnaire", "SkipQuestionnaire", questionBirthdayFragment.getStepTitle(), 8);
                questionBirthdayFragment.emitEvent(HideDetailsClicked.INSTANCE);
                return;
        }
    }
}
