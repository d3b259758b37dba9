/*
 * Handles push messaging. onNewToken saves each new token under "firebaseToken" in the session
 * store and registers it through the member repository, along with a language code and the device
 * time zone. onMessageReceived turns each message into a notification on the "push" channel;
 * tapping it opens MainActivity, with the message's "deeplink" data passed along when present.
 */
package fr.drameza.memberapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import apis.repository.MemberRepository
import app.main.AppComponent
import app.main.BaseApplication
import app.session.SessionStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import kotlinx.coroutines.runBlocking
import java.util.Locale
import java.util.TimeZone

/**
 * The app's push service. A new token is stored and sent to the back end as the onboarding's
 * registerDeviceFirebase does; a message becomes a notification that opens MainActivity with the
 * message's deeplink.
 */
class DrameZaFirebase : FirebaseMessagingService() {

    private val component get() = (application as BaseApplication).component() as AppComponent

    // Firebase calls both on its own worker thread, so the request may block it.
    override fun onNewToken(token: String) {
        (component.storageProvider.get() as SessionStore).edit().putString("firebaseToken", token).apply()
        // Only a French default locale sends FR; every other language sends EN.
        val language = if (Locale.getDefault().language == "fr") "FR" else "EN"
        // runBlocking holds the calling thread until the registration call returns.
        runBlocking {
            (component.memberRepositoryProvider.get() as MemberRepository)
                .registerDeviceMessenger(token, null, language, TimeZone.getDefault().id)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification payload is read first and the data keys are the fallback, so a
        // data-only message still shows text.
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        message.data["deeplink"]?.let { intent.putExtra("deeplink", it) }
        // The hash of the message ID serves as the request code here and as the notification ID
        // below, so distinct messages get their own intent and notification. A null ID hashes to
        // 0.
        val pending = PendingIntent.getActivity(
            this, message.messageId.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_info)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        manager.notify(message.messageId.hashCode(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "push"
    }
}
