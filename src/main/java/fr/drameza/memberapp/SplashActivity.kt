/*
 * Shows the platform splash screen and saves a view intent's URI as a "deeplink" extra. It then
 * starts an in-app update check through SplashViewModel and a lifecycle-scoped splash task.
 * navigateNext picks the next screen from the stored tokens and forwards the intent's extras, so
 * the deeplink extra has to be added before it runs.
 */
package fr.drameza.memberapp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import ea.openLoginScreen
import app.main.BaseComponentActivity
import app.main.checkSplashUpdate
import app.main.launchSplashTask
import kotlinx.coroutines.launch
import timber.log.Timber

// The update check (J1) and the splash-state collection that ends in navigateNext (J2).
private suspend fun checkForUpdate(viewModel: SplashViewModel, version: String) = checkSplashUpdate(viewModel, version)

private suspend fun launchMainActivity(activity: SplashActivity) = launchSplashTask(activity)

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseComponentActivity() {
    val splashViewModel: SplashViewModel by viewModels()

    companion object {
        // Starts an immediate update flow with this activity's manager and launcher; any exception
        // is only logged.
        @JvmStatic
        fun startAppUpdate(
            activity: SplashActivity,
            info: AppUpdateInfo
        ) {
            try {
                val manager = activity.appUpdateManager
                manager.startUpdateFlowForResult(
                    info,
                    activity.updateLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        (application as? App)?.d = 0L
        val action = intent?.action
        val data = intent?.data

        // Only a VIEW intent that carries a URI gets the extra.
        if (Intent.ACTION_VIEW == action && data != null) {
            intent!!.putExtra("deeplink", data.toString())
        }

        // This always returns false, so the splash is not held while the checks run.
        splashScreen.setKeepOnScreenCondition {
            // Return true to keep the splash screen on screen, false to proceed.
            false
        }

        // Assigned before either coroutine starts, because startAppUpdate and onResume read this
        // lateinit field.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The view model's scope outlives a configuration change; the splash task below is
        // cancelled with the activity.
        splashViewModel.viewModelScope.launch {
            checkForUpdate(splashViewModel, "1.8.3")
        }
        lifecycleScope.launch {
            launchMainActivity(this@SplashActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    fun navigateNext() {
        val accessToken = splashViewModel.appPreferences.getAccessToken()
        val refreshToken = splashViewModel.appPreferences.getRefreshToken()
        // MainActivity opens only when both tokens are non-blank; otherwise the login screen gets
        // the same extras. finish() runs in both cases.
        if (!accessToken.isBlank() && !refreshToken.isBlank()) {
            val extras = intent.extras
            val mainIntent = Intent(this, MainActivity::class.java)
            if (extras != null) {
                mainIntent.putExtras(extras)
            }
            mainIntent.putExtra("IS_SPLASH_DISPLAYING", true)
            startActivity(mainIntent)
        } else {
            openLoginScreen(this, extras = intent.extras)
        }
        finish()
    }

    // Registered as a field initializer so it exists before the activity starts, as the result API
    // requires.
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            it.installStatus()
        }
    }
}
