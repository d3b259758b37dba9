/*
 * Shows the duo wallet pass screen with a personalised subtitle and the buttons for activating the
 * pass. onViewCreated builds the toolbar and texts. It appends the user's first name to the
 * subtitle in the highlight colour when one exists. It fills the pass view and picks which action
 * button is visible from isInAppPassAvailable. Both buttons are wired to IndexedClickListener,
 * with index 0 for the activate button and 1 for the Google Pay button. onAccountReady closes the
 * fragment once the account is ready.
 */
package app.account.ui

import app.ui.dialog.viewBinding
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.BaseAccountFragment
import android.widget.Toast
import app.event.UiEvent
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentDuoWalletPassBinding
import fr.metabolik.memberapp.R

class DuoWalletPassFragment : BaseAccountFragment<UiEvent>() {
	var binding: FragmentDuoWalletPassBinding by viewBinding()

	override fun onAccountReady() {
		// Dismisses even after state has been saved, where a plain dismiss would throw.
		dismissAllowingStateLoss()
	}

	private val sharedModel: MainSharedViewModel get() = getModel()

	override fun showMessage(message: String?) {
		Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentDuoWalletPassBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupToolbar(binding.navigationBar.toolbar, true)
		binding.navigationBar.setTitle(getString(R.string.wallet_pass_duo_title))

		binding.walletPassDescription.text = getString(R.string.wallet_pass_duo_description)

		val baseSubtitle = getString(R.string.wallet_pass_duo_subtitle)
		// Null when there is no first name, which falls back to the plain subtitle.
		val concatenatedText = sharedModel.user.sesameUser?.firstName

		if (concatenatedText != null) {
			val fullText = "$baseSubtitle, $concatenatedText"
			val spannableText = SpannableString(fullText)
			val accentColor = ContextCompat.getColor(requireContext(), R.color.highlight)

			// The span starts at baseSubtitle.length + 1, the space after the comma, so the colour
			// covers " name". Example: "Hello" and "Ana" give "Hello, Ana", length 10, and the
			// span covers indices 6 to 10.
			spannableText.setSpan(
				ForegroundColorSpan(accentColor),
				baseSubtitle.length + 1,
				fullText.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)

			binding.walletPassSubTitle.setText(spannableText, TextView.BufferType.SPANNABLE)
		} else {
			binding.walletPassSubTitle.text = baseSubtitle
		}

		binding.virtualPass.updatePassContent(sharedModel.user.samUser.profile.firstname)

		// These two buttons are mutually exclusive on isInAppPassAvailable.
		binding.saveToGooglePay.visibility = if (sharedModel.user.isInAppPassAvailable) View.GONE else View.VISIBLE
		binding.btnActiveMyVirtualBadge.visibility = if (sharedModel.user.isInAppPassAvailable) View.VISIBLE else View.GONE
		// Attached whether or not the button is visible.
		binding.btnActiveMyVirtualBadge.setOnClickListener(IndexedClickListener(this, 0))

		val animation = AnimationUtils.loadAnimation(context, R.anim.arrow_down)
		binding.highLightArrow.startAnimation(animation)

		// Both buttons request the duo pass.
		binding.saveToGooglePay.setOnClickListener(IndexedClickListener(this, 1))
	}
}
