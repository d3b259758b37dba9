/*
 * Drives the onboarding questionnaire by turning profile events into screens, keeping its position
 * in a fixed five-entry list of step ids. Each question screen is created with its position (index
 * plus one), the list size and a skip-button flag, then shown through OnboardingNavigator.
 * Question fragments emit NextStepRequired with a step number, which becomes the new index.
 * Reaching the list size opens SummaryQuestionnaireFragment, as HideDetailsClicked also does.
 * Other events jump to a given step id, open the country-code sheet, or run a pending callback.
 */
package app.onboarding4;

import java.util.ArrayList;

import app.base.EventHandler;
import app.event.BackClicked;
import app.event.ChallengeSelected;
import app.event.CollapseClicked;
import app.event.EditClicked;
import app.event.HideDetailsClicked;
import app.event.HomeClicked2;
import app.event.NextStepRequired;
import app.event.ProfileEvent;
import app.event.RetryClicked2;
import app.event.SendClicked;
import app.event.SettingsClicked;
import app.event.UiEvent;
import app.onboarding2.OnboardingStateProvider;
import app.screens.CountryCodeBottomSheet;
import base.Navigator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class QuestionnaireFlowController implements EventHandler {
    public final Function0 extraProvider;
    /**
     * Its result is negated to fill isHideSkipButton for the name screen (id 1) and the gender
     * screen (id 3).
     */
    public final Function0 hideSkipProvider;
    public final OnboardingNavigator navigator;
    /**
     * Invoked when an EditClicked event arrives; while it is null, that event does nothing.
     */
    public Function0 pendingCallback;
    // Question step ids in the order they are shown
    public final ArrayList steps;
    /**
     * Its result fills isHideSkipButton for the phone screen (id 7) as is, without negation.
     */
    public final Function0 skipProvider;
    /**
     * Zero-based position in steps; each shown screen receives this value plus one as currentStep.
     */
    public int stepIndex;

    public QuestionnaireFlowController(OnboardingStateProvider skipProvider, OnboardingStateProvider extraProvider, OnboardingStateProvider hideSkipProvider, OnboardingNavigator onboardingNavigator) {
        this.skipProvider = skipProvider;
        this.extraProvider = extraProvider;
        this.hideSkipProvider = hideSkipProvider;
        this.navigator = onboardingNavigator;
        // Screens appear in this order: gender (3), name (1), birthday (2), goals (4), preferences
        // (5); id 7, the phone screen, is reached only by event and is not counted in maxStep.
        Integer[] stepIds = {3, 1, 2, 4, 5};
        this.steps = new ArrayList<>(java.util.Arrays.asList(stepIds));
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // An event that is not a ProfileEvent fails this cast with ClassCastException.
        handleEvent((ProfileEvent) uiEvent);
    }

    // A null step shows the step at the current index
    public final void showStep(Integer step) {
        // For example, showStep(2) finds 2 at index 2, sets stepIndex to 2 and opens the birthday
        // screen as step 3 of 5; showStep(null) with stepIndex 0 reads id 3 and opens the gender
        // screen as step 1 of 5.
        Integer resolvedStep;
        ArrayList arrayList = this.steps;
        if (step != null) {
            int intValue = step.intValue();
            // For an id not in steps, indexOf gives -1 and stepIndex keeps its value, so the
            // phone screen (step 7) shows the current position.
            int index = arrayList.indexOf(step);
            if (index >= 0) {
                this.stepIndex = index;
            }
            resolvedStep = Integer.valueOf(intValue);
        } else {
            // With a null step, stepIndex must be between 0 and 4, or get throws
            // IndexOutOfBoundsException.
            Object obj = arrayList.get(this.stepIndex);
            Intrinsics.checkNotNull(obj);
            resolvedStep = (Integer) obj;
        }
        int stepId = resolvedStep.intValue();
        Function0 onboardingStateProvider = this.hideSkipProvider;
        OnboardingNavigator onboardingNavigator = this.navigator;
        if (stepId != 1) {
            if (stepId != 2) {
                if (stepId != 3) {
                    if (stepId != 4) {
                        if (stepId != 5) {
                            // For the phone screen, currentStep reuses the index left by the last
                            // listed step, e.g. 3 when stepIndex is 2.
                            if (stepId == 7) {
                                int currentStep = this.stepIndex + 1;
                                int maxStep = arrayList.size();
                                boolean hideSkip = ((Boolean) this.skipProvider.invoke()).booleanValue();
                                onboardingNavigator.getClass();
                                PhoneQuestionFragment.Companion.getClass();
                                PhoneQuestionFragment phoneQuestionFragment = new PhoneQuestionFragment();
                                phoneQuestionFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.valueOf(hideSkip))}));
                                Navigator.navigateTo(onboardingNavigator, phoneQuestionFragment, false, 6);
                                return;
                            }
                            // Ids other than 1 to 5 and 7 end here without navigating.
                            return;
                        }
                        // Id 5 opens the preferences screen; its skip flag is always false, as on
                        // the goals and birthday screens.
                        int currentStep = this.stepIndex + 1;
                        int maxStep = arrayList.size();
                        onboardingNavigator.getClass();
                        QuestionPreferenceFragment.Companion.getClass();
                        QuestionPreferenceFragment questionPreferenceFragment = new QuestionPreferenceFragment();
                        questionPreferenceFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.FALSE)}));
                        Navigator.navigateTo(onboardingNavigator, questionPreferenceFragment, false, 6);
                        return;
                    }
                    // Id 4 opens the goals screen.
                    int currentStep = this.stepIndex + 1;
                    int maxStep = arrayList.size();
                    onboardingNavigator.getClass();
                    QuestionGoalFragment.Companion.getClass();
                    QuestionGoalFragment questionGoalFragment = new QuestionGoalFragment();
                    questionGoalFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.FALSE)}));
                    Navigator.navigateTo(onboardingNavigator, questionGoalFragment, false, 6);
                    return;
                }
                // Id 3 opens the gender screen; like the name screen, it takes the negated
                // hideSkipProvider value.
                int currentStep = this.stepIndex + 1;
                int maxStep = arrayList.size();
                boolean hideSkip = !((Boolean) onboardingStateProvider.invoke()).booleanValue();
                onboardingNavigator.getClass();
                QuestionGenderFragment.Companion.getClass();
                QuestionGenderFragment questionGenderFragment = new QuestionGenderFragment();
                questionGenderFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.valueOf(hideSkip))}));
                Navigator.navigateTo(onboardingNavigator, questionGenderFragment, false, 6);
                return;
            }
            // Id 2 opens the birthday screen.
            int currentStep = this.stepIndex + 1;
            int maxStep = arrayList.size();
            onboardingNavigator.getClass();
            QuestionBirthdayFragment.Companion.getClass();
            QuestionBirthdayFragment questionBirthdayFragment = new QuestionBirthdayFragment();
            questionBirthdayFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.FALSE)}));
            Navigator.navigateTo(onboardingNavigator, questionBirthdayFragment, false, 6);
            return;
        }
        // Id 1 opens the name screen.
        int currentStep = this.stepIndex + 1;
        int maxStep = arrayList.size();
        boolean hideSkip = !((Boolean) onboardingStateProvider.invoke()).booleanValue();
        onboardingNavigator.getClass();
        NameQuestionFragment.Companion.getClass();
        NameQuestionFragment nameQuestionFragment = new NameQuestionFragment();
        nameQuestionFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("currentStep", Integer.valueOf(currentStep)), new Pair("maxStep", Integer.valueOf(maxStep)), new Pair("isHideSkipButton", Boolean.valueOf(hideSkip))}));
        Navigator.navigateTo(onboardingNavigator, nameQuestionFragment, false, 6);
    }

    public final void handleEvent(ProfileEvent profileEvent) {
        Intrinsics.checkNotNullParameter(profileEvent, "event");
        int step;
        // Each jump event maps to a fixed step id; jumping to a listed id also moves stepIndex to
        // that id's position, so a later NextStepRequired continues from there.
        if (profileEvent instanceof RetryClicked2) {
            step = 3;
        } else if (profileEvent instanceof CollapseClicked) {
            step = 2;
        } else if (profileEvent instanceof ChallengeSelected) {
            step = 1;
        } else if (profileEvent instanceof BackClicked) {
            step = 7;
        } else if (profileEvent instanceof HomeClicked2) {
            step = 4;
        } else {
            // SettingsClicked skips this block and falls through to step 5 below.
            if (!(profileEvent instanceof SettingsClicked)) {
                boolean z = profileEvent instanceof HideDetailsClicked;
                OnboardingNavigator onboardingNavigator = this.navigator;
                if (z) {
                    onboardingNavigator.getClass();
                    // HideDetailsClicked, which the skip buttons of the birthday, gender and goals
                    // screens emit, ends the questionnaire early at the summary.
                    Navigator.navigateTo(onboardingNavigator, new SummaryQuestionnaireFragment(), false, 6);
                    return;
                } else if (profileEvent instanceof EditClicked) {
                    Function0 pickerCallback = this.pendingCallback;
                    if (pickerCallback != null) {
                        pickerCallback.invoke();
                        return;
                    }
                    return;
                } else if (profileEvent instanceof SendClicked) {
                    onboardingNavigator.getClass();
                    new CountryCodeBottomSheet().showIn(onboardingNavigator.fragmentManager);
                    return;
                } else if (profileEvent instanceof NextStepRequired) {
                    // The event's number becomes the new zero-based index, e.g. 2 shows steps[2],
                    // the birthday screen, as step 3 of 5, and 5 equals the list size and opens
                    // the summary instead; a number above 5 makes steps.get fail in showStep.
                    int currentStep = ((NextStepRequired) profileEvent).currentStep;
                    this.stepIndex = currentStep;
                    if (currentStep == this.steps.size()) {
                        onboardingNavigator.getClass();
                        Navigator.navigateTo(onboardingNavigator, new SummaryQuestionnaireFragment(), false, 6);
                        return;
                    }
                    showStep(null);
                    return;
                } else {
                    // Any other ProfileEvent subtype is rejected with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            }
            step = 5;
        }
        showStep(Integer.valueOf(step));
    }
}
