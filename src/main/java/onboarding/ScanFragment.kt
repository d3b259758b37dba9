/*
 * Runs the badge-scan step of onboarding. While the fragment is resumed and NFC is on, the
 * activity's reader mode passes each discovered NFC-A tag to onTagDiscovered. That method turns
 * the tag id into an upper-case hex string and stores it as the "passid" selection in the
 * registration view model. onStart picks between the scan animation and an NFC warning, and
 * onResume and onPause switch reader mode on and off as a pair. A successful registrationState
 * registers the device and resets passid, and an error shows its message. Two buttons hand off to
 * BadgeClickListener.
 */
package onboarding

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.UiEvent
import app.ui.dialog.FragmentViewBindings
import extensions.setupToolbar
import extensions.showMessage
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.FragmentScanBinding
import utils.logException

/**
 * The class is open, and binding is protected, so subclasses can reach the views.
 */
open class ScanFragment : HiltFragment<UiEvent>(), NfcAdapter.ReaderCallback {

    private val bindingProperty =
        FragmentViewBindings.autoCleared<FragmentScanBinding>(this)
    /**
     * Delegates to the separate bindingProperty holder. It is assigned in onCreateView, before
     * onStart and onViewCreated read it.
     */
    protected var binding: FragmentScanBinding by bindingProperty
    private val onboardingViewModel: OnboardingSharedViewModel by activityViewModels()
    val memberViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * Null until onStart and stays null on devices without NFC, so every later use goes through a
     * null check or a safe call.
     */
    private var nfcAdapter: NfcAdapter? = null
    // NFC-A tags only, without the NDEF check
  private  val   readerFlags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container and then binds, leaving the fragment
        // framework to add the root view.
        binding = FragmentScanBinding.bind(inflater.inflate(R.layout.fragment_scan, container, false))
        return binding.root
    }

    override fun onStart() {

        super.onStart()
        // Fetched again on every start, so returning from settings with NFC just switched on shows
        // the animation instead of the warning.
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        if (nfcAdapter == null) {
            binding.scanAnimation.visibility = View.GONE
            binding.nfcWarningContainer.visibility =View.VISIBLE
            binding.nfcWarningText.text =  resources.getString(R.string.none_NFC_device_message)
        } else {
            if (nfcAdapter!!.isEnabled) {
                binding.scanAnimation.visibility = View.VISIBLE
                binding.nfcWarningContainer.visibility =View.GONE
            } else {
                binding.scanAnimation.visibility = View.GONE
                binding.nfcWarningContainer.visibility =View.VISIBLE
                binding.nfcWarningText.text =  resources.getString(R.string.enabled_NFC_message)

            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, enableHomeIndicator = false)
        // The brand name string is formatted into the subtitle's placeholder.
        binding.scanDescription.text = getString(R.string.scan_your_badge_subtitle,getString(R.string.brand_name))
        binding.enterMembershipNumber.setOnClickListener {
            // Index 0 is the membership-number button and index 1 is "not a member";
            // BadgeClickListener interprets them.
            BadgeClickListener(this, 0).onClick(it)
        }

        binding.notAMember.setOnClickListener {
            BadgeClickListener(this, 1).onClick(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected without repeatOnLifecycle, so this keeps running for the whole view
            // lifetime, including while the fragment is stopped.
            memberViewModel.registrationState.collect { state ->
                when (state) {
                    is RegistrationState.Success -> {
                          memberViewModel.registerDevice(requireContext())
                           // After registering, passid is set back to empty through the same
                           // setSelection call that the scan uses.
                           memberViewModel.setSelection ("passid","")
                    }
                    is RegistrationState.Error ->   showMessage(state.message)
                    else -> {}
                }
            }
        }
        // The identification's result leads on (BadgeResultCollector); a signed-in user's PIN sent opens its screen.
        viewLifecycleOwner.lifecycleScope.launch { observeRegistrationState(this@ScanFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectPinSent() }


    }

    override fun onResume() {
        super.onResume()
        // Reader mode is enabled only when an adapter exists and is switched on, and is
        // disabled again in onPause. No extras bundle is passed.
        if (nfcAdapter?.isEnabled == true) {
            // The fragment itself is the callback and the extras are null; the enabled check means
            // a switched-off adapter is never put in reader mode.
            nfcAdapter?.enableReaderMode(requireActivity(), this, readerFlags, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, even if reader mode was never enabled; a null adapter is skipped
        // by the safe call.
        nfcAdapter?.disableReaderMode(requireActivity())
    }

    override fun onTagDiscovered(tag: Tag?) {
        try {
            // A null tag gives a null id, which bytesToHex turns into an empty string, so it ends
            // in the error message below rather than in an exception.
            val idInHex = bytesToHex(tag?.id)
            if (idInHex.isNotEmpty()) {
                // For example, id bytes 0x04 and 0xA1 are stored as "04A1".
                memberViewModel.setSelection ("passid",idInHex)
            }else{
                showMessage (getString(R.string.error_api_technical))
            }
        }catch (e:Exception){
            showMessage (getString(R.string.error_api_technical))
            logException(e)
        }
    }

    /**
     * Writes each byte as two upper-case hex digits, high nibble first, so n bytes give 2n
     * characters. For example, the byte -95 becomes 161 after masking, which splits into 10 and 1
     * and gives "A1". A null input returns an empty string.
     */
    private fun bytesToHex(bytes: ByteArray?): String {
        var res = ""
        if (bytes  == null) return res
        try {
            val hex = arrayOf(
                "0",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "A",
                "B",
                "C",
                "D",
                "E",
                "F"
            )
            var b = 0
            var msb = 0
            var lsb = 0
            for (i in bytes.indices) {

                // Byte.toInt keeps the sign, so the 0xFF mask brings the value into the 0..255
                // range before it is split into nibbles.
                b = (bytes[i].toInt() and 0xFF)
                msb = b.shr(4) and 0x0F
                lsb = (b and 0x0F)
                res += "${hex[msb]}${hex[lsb]}"
            }
        } catch (e: Exception) {
            // On failure the stack trace is printed and the digits built so far are returned.
            e.printStackTrace()
        }
        return res
    }
}
