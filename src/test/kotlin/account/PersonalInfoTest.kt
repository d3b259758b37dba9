/*
 * Tests the personal information screen against the stub. It shows the seeded names, and the
 * avatar sheet's gallery action opens a content picker. The picker's result is a small PNG served
 * by the shadow content resolver, and the test waits for the upload to give the stub's profile an
 * avatar that names a stored file. A second test starts without the media permission, answers the
 * permission request with a grant, and expects the picker to open next.
 */
package account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.profile.PersonalInfoFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** A3: personal information shows the stub's profile, and a picture from the gallery becomes the avatar. */
class PersonalInfoTest : AccountTestBase() {
    @Test
    fun personalInfoShowsTheProfileAndUploadsAnAvatar() {
        val app = openAccount(MARIE).openPersonalInfo()
        app.waitShown(MARIE)
        app.waitShown("Durand")
        app.clickId(R.id.avatar_title).waitFor("the picture sheet") { it.shows(it.activity.getString(R.string.import_to_gallery)) }
        // the member let the app read pictures before
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // With the permission already granted, the gallery click goes straight to the GET_CONTENT
        // picker rather than a permission request.
        app.click(app.activity.getString(R.string.import_to_gallery))
        val pick = app.idleForStarted()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Encodes a 40x60 blank bitmap as PNG, so the app reads real image bytes from the
        // registered URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picture = Uri.parse("content://media/picture/1")
        shadowOf(app.activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        app.waitFor("the avatar upload") { !user(MARIE).getAsJsonObject("profile")["avatar"].isJsonNull }
        val avatar = user(MARIE).getAsJsonObject("profile")["avatar"].asString
        // The avatar URL must end with the key of a file the stub received.
        assertTrue(server.state().files.keys.any { avatar.endsWith(it) })
        assertTrue(app.fragment<PersonalInfoFragment>() != null)
    }

    @Test
    fun theGalleryOpensOnceThePictureReadingPermissionIsGranted() {
        val app = openAccount(MARIE).openPersonalInfo()
        app.clickId(R.id.avatar_title).waitFor("the picture sheet") { it.shows(it.activity.getString(R.string.import_to_gallery)) }
        app.click(app.activity.getString(R.string.import_to_gallery))
        val ask = app.idleForStarted()!!
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        val permission = android.Manifest.permission.READ_MEDIA_IMAGES
        shadowOf(app.activity.application).grantPermissions(permission)
        // The result has the shape the platform's permission request returns: the requested names
        // and a result of 0, which is PackageManager.PERMISSION_GRANTED.
        shadowOf(app.activity).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0)))
        assertEquals(Intent.ACTION_GET_CONTENT, app.idleForStarted()?.action)
    }
}
