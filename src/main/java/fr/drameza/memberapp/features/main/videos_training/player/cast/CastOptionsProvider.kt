/*
 * Supplies the Cast framework's options: the default media receiver, a media notification and an
 * expanded controller that both open ExpandedControlsActivity, with reconnection and saved-session
 * resume turned on.
 */
package fr.drameza.memberapp.features.main.videos_training.player.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider: OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {

        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val googleCastMediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()


        // The default media receiver plays standard media without a custom receiver app. Resuming
        // a saved session lets the framework rejoin a session that was active when the app was
        // stopped.
        return CastOptions
            .Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(googleCastMediaOptions)
            .setEnableReconnectionService(true)
            .setResumeSavedSession(true)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? = null

}
