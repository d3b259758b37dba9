/*
 * Supplies values for onboarding from the shared onboarding view model, and the kind fixed at
 * construction decides which value. Kind 0 returns the e-mail saved in the session store's shared
 * preferences. Any other kind builds a profile form prefilled from the current user. Callers
 * invoke it with no arguments and get a plain Object, so they must cast it to String or
 * ProfileFormData according to the kind they created.
 */
package app.onboarding2;

import android.content.SharedPreferences;

import collections.CollectionsKt;
import executors.Intrinsics;
import forms.ProfileFormData;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import functions.PickerCallback;
import java.util.ArrayList;
import java.util.List;
import models.domain.user.Goal;
import models.domain.user.PreferencesQuestion;
import models.domain.user.User;
import reflect.KClass;
import app.session.SessionStore;
import support.LambdaImpl;
import support.Reflection;
import text.StringUtils;
import utils.AppUtils;

public final class DraftProfileLoader extends LambdaImpl implements PickerCallback {
    // 0 reads the stored e-mail, anything else builds the profile form.
    public final int kind;
    public final OnboardingSharedViewModel viewModel;

    public DraftProfileLoader(OnboardingSharedViewModel onboardingSharedViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = onboardingSharedViewModel;
    }

    @Override
    public final Object invoke() {
        OnboardingSharedViewModel onboardingSharedViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                SessionStore sessionStore = onboardingSharedViewModel.sessionStore;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
                // The requested class is String on both sides, so this comparison is always true
                // and only the getString branch runs; the typed branches below are not reached
                // here.
                boolean isString = Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class));
                SharedPreferences prefs = sessionStore.prefs;
                String string;
                if (isString) {
                    // Returns null when no e-mail has been stored under this key, so callers of
                    // kind 0 must handle a null result.
                    string = prefs.getString("email", null);
                } else {
                    Object value;
                    if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        value = Integer.valueOf(prefs.getInt("email", -1));
                    } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        value = Boolean.valueOf(prefs.getBoolean("email", false));
                    } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        value = Float.valueOf(prefs.getFloat("email", -1.0f));
                    } else {
                        if (!Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                            throw new UnsupportedOperationException("Not yet implemented");
                        }
                        value = Long.valueOf(prefs.getLong("email", -1L));
                    }
                    string = (String) value;
                }
                return string;
            default:
                // A new form is returned even when the view model has no user, and in that case
                // every field keeps the default set by ProfileFormData.
                ProfileFormData profileFormData = new ProfileFormData();
                User user = onboardingSharedViewModel.user;
                if (user != null) {
                    profileFormData.gender = user.getProfile().getGender();
                    profileFormData.firstname = user.getProfile().getFirstname();
                    profileFormData.lastname = user.getProfile().getLastname();
                    profileFormData.phone = user.getProfile().getPhone();
                    String birthday = user.getProfile().getBirthday();
                    // Birthdays without a '/' are converted to the display format.
                    profileFormData.birthday = (birthday != null && StringUtils.contains(birthday, "/")) ? birthday : birthday != null ? AppUtils.formatBirthday(birthday) : null;
                    List<Goal> goals = user.getGoals();
                    // Goals are turned into a mutable list. The form keeps that list only when it
                    // is an ArrayList; it stores null when the user has no goals or when the list
                    // is of another type.
                    List<Goal> goalList = goals != null ? CollectionsKt.toMutableList((Iterable) goals) : null;
                    profileFormData.goals = goalList instanceof ArrayList ? (ArrayList) goalList : null;
                    List<PreferencesQuestion> preferences = user.getPreferences();
                    // Preferences follow the same rule as goals: null or a non-ArrayList result
                    // leaves the form's preferences null.
                    List<PreferencesQuestion> preferenceList = preferences != null ? CollectionsKt.toMutableList((Iterable) preferences) : null;
                    profileFormData.preferences = preferenceList instanceof ArrayList ? (ArrayList) preferenceList : null;
                }
                return profileFormData;
        }
    }
}
