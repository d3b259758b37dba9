package renderer

import android.content.Intent
import fr.drameza.memberapp.MainActivity
import app.onboarding2.OnboardingNavigator

/**
 * The end of onboarding, moved out of RendererUtils (whose other members copy library internals
 * and stay out of the build).
 */
object MainActivityLauncher {

    // Starts MainActivity with the given flags and closes the current activity.
    @JvmStatic
    @JvmOverloads
    fun openMainActivity(
        onboardingNavigator: OnboardingNavigator,
        isOpenAccountScreen: Boolean = false,
        hasIdentificationIssue: Boolean = false
    ) {
        val activity = onboardingNavigator.activity
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("isOpenAccountScreen", isOpenAccountScreen)
        intent.putExtra("HAS_IDENTIFICATION_ISSUE", hasIdentificationIssue)
        activity.startActivity(intent)
        // Finishing after the start removes the current activity from the back stack.
        activity.finish()
    }
}
