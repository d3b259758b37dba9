/*
 * Handles two actions on the pin code shown in the fragment's header label. Action 0 shares an
 * invitation text through the system chooser. Any other action copies the pin to the clipboard
 * and, when the host is MainActivity, shows a short snackbar. Both actions do nothing while the
 * label is blank.
 */
package lorlavex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import com.google.android.material.snackbar.Snackbar

class DuoShareClickListener (private val fragment: ManageMyDuoFragment,private val action:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Only 0 selects sharing, and every other value falls through to copying.
        when(action){
            0 -> {
                if(!fragment.headManageMyDuoBinding.label.text.isBlank()){
                    val pinCode = fragment.headManageMyDuoBinding.label.text.toString()
                    val brandName = this.fragment.getString(R.string.brand_name)
                    val firstName = this.fragment.getSharedViewModel().user.samUser.profile.firstname
                    val lastName = this.fragment.getSharedViewModel().user.samUser.profile.lastname
                    // The format arguments are, in order, the brand name, a fixed link, the pin,
                    // and the signed-in user's first and last name.
                    val txt = this.fragment.getString(R.string.message_send_my_duo,brandName, "https://club.example/app/qrcode",pinCode,"$firstName $lastName")
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, txt)
                        type = "text/plain"
                    }
                    fragment.startActivity(Intent.createChooser(sendIntent, null))
                }
            }
            else -> {
                /**
                 * Event on copy pinCode
                 */
                if(!fragment.headManageMyDuoBinding.label.text.isBlank()){
                    val pinCode = fragment.headManageMyDuoBinding.label.text.toString()
                    // The cast is to a non-null type, so the fragment must be attached to a
                    // context when the click arrives.
                    val clipboard = this.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("",pinCode)
                    clipboard.setPrimaryClip(clip)
                    // If the host is not a MainActivity, the pin is still copied but no snackbar
                    // appears.
                    val activityMain = this.fragment.activity as? MainActivity
                    val message = this.fragment.getString(R.string.notivy_copy_text)
                    activityMain?.showSnackbar(message, Snackbar.LENGTH_SHORT, null, null)
                }
            }
        }
    }
}
