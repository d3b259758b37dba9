package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ac.autoCleaned
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apis.UiResource
import ui.binding.FragmentIdentificationBinding
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IdentificationFragment : HiltFragmentBaseB<Any>() {
    /**
     * Shared at activity scope, so member and chosenDataMode persist across the registration
     * screens.
     */
    private val viewModel: MemberRegistrationSharedViewModel by activityViewModels()
    private var binding by autoCleaned<FragmentIdentificationBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            navigationBar.toolbar.apply {
                setupToolbar(toolbar = this, colorize = true)
            }

            applyWindowInsets(binding.root, navigationBar)

            val member = viewModel.member

            // With no member, texts keep their layout defaults, but the listeners below are still
            // set.
            if (member != null)
                when (viewModel.availableContactMode) {
                    DataMode.All -> {
                        tvDesc.text = getString(R.string.confirm_email_guide)
                        tvEmailOrPhone.text = member.mailAdherent
                        // The phone number goes on a second line under the label.
                        btnSendByPhone.text =
                            getString(
                                R.string.i_prefer_to_receive_my_code_at,
                            ) + "\n" + member.telephoneAdherent
                        // Both contacts are known here, so the phone option replaces the
                        // wrong-identification button.
                        btnWrongIdentification.visibility = View.GONE
                        btnSendByPhone.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }

                    DataMode.Email -> {
                        tvDesc.text = getString(R.string.confirm_email_guide)
                        tvEmailOrPhone.text = member.mailAdherent
                        btnSendByPhone.visibility = View.GONE
                        btnWrongIdentification.text = getString(R.string.this_is_not_my_email)
                    }

                    DataMode.Phone -> {
                        tvDesc.text = getString(R.string.confirm_phone_guide)
                        tvEmailOrPhone.text = member.telephoneAdherent
                        btnSendByPhone.visibility = View.GONE
                        btnWrongIdentification.text =
                            getString(R.string.this_is_not_my_phone_number)
                    }
                }

            btnConfirm.setOnClickListener {
                // With both contacts available, confirm means email; phone needs btnSendByPhone.
                viewModel.chosenDataMode =
                    when (viewModel.availableContactMode) {
                        DataMode.Phone -> DataMode.Phone
                        DataMode.All -> DataMode.Email
                        else -> viewModel.availableContactMode
                    }
                findNavController().navigate(
                    IdentificationFragmentDirections.actionIdentificationFragmentToVerificationCodeFragment(),
                )
            }

            btnSendByPhone.setOnClickListener {
                viewModel.chosenDataMode = DataMode.Phone
                findNavController().navigate(
                    IdentificationFragmentDirections.actionIdentificationFragmentToVerificationCodeFragment(),
                )
            }

            btnWrongIdentification.setOnClickListener {
            }
        }

        lifecycleScope.launch {
            viewModel.mutableCodeState.collectLatest { codeState ->
                when (codeState) {
                    is UiResource.Loading -> {
                    }

                    is UiResource.Success -> {
                        // Stored credentials skip password input and go straight to the onboarding
                        // end.
                        if (viewModel.hasStoredCredentials())
                            findNavController().navigate(
                                IdentificationFragmentDirections.actionGlobalOnboardingEndFragment(),
                            )
                        else {
                            // Only Email mode pre-fills the member's phone; every other mode
                            // passes null.
                            val phone =
                                when (viewModel.availableContactMode) {
                                    DataMode.Email -> {
                                        viewModel.member?.telephoneAdherent
                                    }

                                    else -> null
                                }
                            findNavController().navigate(
                                IdentificationFragmentDirections.actionPhoneNumberFragmentToPasswordInputFragment(
                                    phone,
                                ),
                            )
                        }
                    }

                    is UiResource.Error -> {
                        // Any error leads to the account-not-found screen, whatever the cause.
                        findNavController()
                            .navigate(
                                IdentificationFragmentDirections.actionIdentificationFragmentToNavigationError(
                                    NavigationError(
                                        R.drawable.ic_mail_opening,
                                        getString(R.string.already_member),
                                        getString(R.string.cannot_find_your_account),
                                        getString(R.string.try_another_person_s_information),
                                    ),
                                ),
                            )
                    }
                }
            }
        }

        // This collector runs under the view lifecycle owner, unlike the one above.
        lifecycleScope.launch(block = ViewModelLifecycleCollector(this))

        // Back opens an error screen instead of popping. The callback is tied to this fragment's
        // lifecycle and stops when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigate(
                IdentificationFragmentDirections.actionIdentificationFragmentToNavigationError(
                    NavigationError(
                        image = R.drawable.ic_annoyed_character,
                        title = getString(R.string.sorry),
                        desc = getString(R.string.we_cannot_generate_a_new_number),
                        enterAgainText = getString(R.string.please_try_later),
                    ),
                ),
            )
        }
    }
}
