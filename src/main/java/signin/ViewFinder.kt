@file:JvmName("ViewFinder")

package signin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import fr.metabolik.memberapp.R

/**
 * Starts Google sign-in; the launcher gets the account, whose id token the back end checks.
 */
fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(activity.getString(R.string.default_web_client_id))
        .requestEmail()
        .build()
    launcher.launch(GoogleSignIn.getClient(activity, options).signInIntent)
}
