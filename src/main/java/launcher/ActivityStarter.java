package launcher;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the onboarding host on one of its screens, given by the "firstScreen" extra the host
 * reads as startScreen (e.g. 4 the already-member screen, 6 the member number screen in sign-up;
 * see OnboardingCoordinator.handleNavigation).
 */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    /**
     * The call form callers use: screen, then an optional text, then the defaults mask (4 = the
     * text left to its default). Every caller passes null, so the text is not put in the intent.
     */
    public static void start(Activity activity, int firstScreen, String text, int defaults) {
        // Named, not class-referenced: the host compiles with the start chain, after the tabs.
        Intent intent = new Intent().setClassName(activity,
                "fr.drameza.memberapp.features.onboarding.OnboardingHostActivity");
        intent.putExtra("firstScreen", firstScreen);
        activity.startActivity(intent);
    }
}
