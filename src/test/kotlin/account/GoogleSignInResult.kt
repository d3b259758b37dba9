package account

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import launch.AppLauncher
import org.robolectric.Shadows.shadowOf

/*
 * Stand-in for Google's sign-in activity, which can't run here: the Google button's intent is taken
 * off the queue and the screen's launcher gets back what Google would hand it, a signed-in account
 * holding an ID token. The app's own handler then sends that token to the back end.
 */

/** Answers the pending Google sign-in with an account whose ID token is [token]. */
fun AppLauncher.answerGoogleSignIn(token: String, email: String): AppLauncher {
    val request = idleForStarted()!!
    val account = GoogleSignInAccount.zab(
        """{"id":"g-$token","tokenId":"$token","email":"$email","expirationTime":${Long.MAX_VALUE / 1000},"grantedScopes":[],"obfuscatedIdentifier":"g-$token"}""")
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
        Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))
    return this
}
