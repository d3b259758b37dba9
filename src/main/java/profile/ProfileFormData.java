package profile;

import java.util.List;

import models.domain.user.Gender;
import models.domain.user.Goal;
import models.domain.user.PreferencesQuestion;

/**
 * The answers of the onboarding questionnaire, filled in step by step and sent on confirm.
 */
public final class ProfileFormData {
    public String firstName;
    public String lastName;
    // As shown in the birthday field, dd/MM/yyyy.
    public String birthday;
    public Gender gender;
    public String phone;
    public List<Goal> goals;
    public List<PreferencesQuestion> preferences;

    // The names the questionnaire screens read some answers under.
    public String getPhoneNumber() {
        return phone;
    }

    public String getBirthDate() {
        return birthday;
    }

    public List<PreferencesQuestion> getVacations() {
        return preferences;
    }

    public List<PreferencesQuestion> getFavoriteActivities() {
        return preferences;
    }
}
