/*
 * Opens settings from the account overview. It checks that the terms and privacy links start
 * ACTION_VIEW intents whose data are the URLs held by DocumentType.
 */
package account

import android.content.Intent
import app.profile.SettingFragment
import document.DocumentType
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** A2: settings from the overview's gear, and the legal pages they open. */
class SettingsTest : AccountTestBase() {
    @Test
    fun settingsOpenTheTermsAndThePrivacyPolicy() {
        val app = openAccount(MARIE).clickId(R.id.btn_setting)
        app.waitForScreen<SettingFragment>()
        app.waitShown(app.activity.getString(R.string.setting_member_number))
        app.click(app.activity.getString(R.string.setting_terms_of_service))
        // The !! throws and fails the test if the click started no intent.
        val terms = app.idleForStarted()!!
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(DocumentType.TERM_OF_SERVICE.url, terms.dataString)
        app.click(app.activity.getString(R.string.setting_privacy_policy))
        assertEquals(DocumentType.PRIVACY_POLICY.url, app.idleForStarted()!!.dataString)
    }
}
