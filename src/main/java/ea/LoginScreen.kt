package ea

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity

/**
 * Opens the onboarding host, the app's only sign-in screen, with the extras the caller forwards.
 */
fun openLoginScreen(activity: Activity, extras: Bundle?) {
    val intent = Intent(activity, OnboardingHostActivity::class.java)
    if (extras != null) {
        intent.putExtras(extras)
    }
    activity.startActivity(intent)
}
