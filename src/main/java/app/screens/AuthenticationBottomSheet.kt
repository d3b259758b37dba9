package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.event.ScreenEvent
import app.ui.dialog.viewBinding
import kotlin.reflect.KProperty
import ui.binding.SheetAuthenticationBinding

/**
 * Asks a guest to sign in or create an account before a members-only action (booking, my
 * bookings, a member video). Sign in sends ReloadClicked, sign up ViewAllClicked, to the host's
 * event handler; both close the sheet.
 */
class AuthenticationBottomSheet : BaseEventBottomSheet<ScreenEvent>() {

    override val isFullHeight: Boolean = false

    var binding: SheetAuthenticationBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener(SheetOptionClickListener(this, 0))
        binding.btnSignIn.setOnClickListener(SheetOptionClickListener(this, 1))
        binding.btnSignUp.setOnClickListener(SheetOptionClickListener(this, 2))
    }

    fun show(fragmentManager: FragmentManager) {
        showIn(fragmentManager)
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf()
    }
}
