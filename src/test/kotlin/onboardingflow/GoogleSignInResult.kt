package onboardingflow

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import fr.metabolik.memberapp.R
import launch.AppLauncher
import org.robolectric.Shadows.shadowOf

/*
 * Stand-in for Google's sign-in activity, which can't run here: the Google button's intent is taken
 * off the queue and the screen's launcher gets back what Google would hand it, a signed-in account
 * holding an ID token. The app's own handler then sends that token to the back end.
 */

/** The result Google's sign-in activity returns for an account with [token] as its ID token. */
fun googleSignInResult(token: String, email: String): Intent = Intent()
    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    .putExtra("googleSignInAccount", GoogleSignInAccount.zab(
        """{"id":"g-$token","tokenId":"$token","email":"$email","expirationTime":${Long.MAX_VALUE / 1000},"grantedScopes":[],"obfuscatedIdentifier":"g-$token"}"""))

/** Clicks the screen's Google button and answers the sign-in with [token]. */
fun AppLauncher.googleSignIn(token: String, email: String): AppLauncher {
    clickId(R.id.btn_google_sign_in)
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, googleSignInResult(token, email))
    return this
}
