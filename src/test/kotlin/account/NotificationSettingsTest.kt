/*
 * Flips the video notification switch on the notification settings screen. It checks that the
 * stub's profile turns that flag off, while the news and membership flags keep their seeded
 * values.
 */
package account

import androidx.appcompat.widget.SwitchCompat
import app.profile.NotificationSettingFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A10: each notification switch goes to the stub's profile. */
class NotificationSettingsTest : AccountTestBase() {
    @Test
    fun turningVideoNotificationsOffReachesTheStub() {
        val app = openAccount(MARIE).clickId(R.id.btn_setting)
        app.waitForScreen<app.profile.SettingFragment>()
        app.click(app.activity.getString(R.string.setting_notifications)).waitForScreen<NotificationSettingFragment>()
        // The profile object is held and reread in the wait, relying on the stub updating it in
        // place.
        val profile = user(MARIE).getAsJsonObject("profile")
        assertTrue(profile["allow_video_notification"].asBoolean)
        val row = app.views().last { it.id == R.id.table_video } as android.view.ViewGroup
        // Every row holds a SwitchCompat, so the switch is picked as the first one whose ancestor
        // chain contains the video row.
        app.views().filterIsInstance<SwitchCompat>().first { generateSequence(it.parent) { p -> p.parent }.contains(row) }.performClick()
        app.waitFor("video notifications off") { !profile["allow_video_notification"].asBoolean }
        assertTrue(profile["allow_news_notification"].asBoolean)
        assertFalse(profile["allow_membership_notification"].asBoolean)
    }
}
