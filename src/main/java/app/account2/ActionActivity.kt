package app.account2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Stand-in for the payment provider's action screen, where the member authorises the payment
 * consent of a suspension change. The provider can't be had here: like any billing stand-in it
 * answers unpaid (RESULT_CANCELED), so SuspendSubscriptionFragment does not go on to pay.
 */
class ActionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ActionActivity::class.java)
    }
}
