package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.analytics.AnalyticsEventBuffer
import fr.metabolik.memberapp.R

/**
 * Asks the user to install Google Wallet, where the virtual pass is added when the device cannot
 * hold it in the app: install logs the tap and opens the store page, close dismisses.
 */
class InstallWalletBottomSheet : HiltBaseFragment() {

    /** Filled by injection on attach; WalletClickListener queues the install event with it. */
    @JvmField
    var analyticEventManager: AnalyticsEventBuffer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.install_wallet_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar))
        ViewCompat.requireViewById<View>(view, R.id.btn_install_wallet).setOnClickListener(WalletClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.btn_close).setOnClickListener(WalletClickListener(this, 1))
    }
}
