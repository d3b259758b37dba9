package onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.FragmentViewBindings
import app.account.editphone.ClickListener
import app.ui.input.FieldTextWatcher
import fr.drameza.memberapp.databinding.FragmentMemberInputEmailBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class MemberRegistrationFragment : HiltFragmentBaseD<Any>() {

    private var binding: FragmentMemberInputEmailBinding by FragmentViewBindings.autoCleared(this)

    /**
     * Activity-scoped view models are shared with the other onboarding fragments of the same
     * activity, so the member and state carry across screens.
     */
    val onboardingViewModel: OnboardingSharedViewModel by activityViewModels()
    val memberRegistrationViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * The launcher is a property initializer, so it registers while the fragment is being
     * constructed. AndroidX requires registration before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        f.e_2(),
    ) { result ->
        onboardingViewModel.onActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMemberInputEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.toolbar)
        applyWindowInsets(binding.root, binding.navigationBarContainer)

        // Afficher le lien de confidentialité
        com.bumptech.glide.c_2.T(
            binding.tvPrivacyPolicy,
            getString(R.string.text_link_privacy_policy),
            true,
            ContextCompat.getColor(
                requireContext(),
                R.color.accent,
            ),
        ) { onboardingViewModel.openPrivacyPolicy() }

        // Remplissage des champs
        val member = memberRegistrationViewModel.member
        if (member != null) {
            val name = member.firstname
            val firstname = resources.getString(R.string.hey)

            // A null or blank first name gets the greeting alone, with no second line and no
            // colour.
            if (!name.isNullOrBlank()) {
                val completeString = "$firstname\n$name !"
                val spannable = SpannableString(completeString)
                val spannableColor =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.highlight,
                        ),
                    )

                // The span runs from the line break to the end of the name, leaving " !" plain.
                // With "Hi" and "Ana", the text is "Hi\nAna !" and the span [2, 6) covers "\nAna".
                spannable.setSpan(
                    spannableColor,
                    firstname.length,
                    firstname.length + name.length + 1, // 1 for the line break
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.tvTitle.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                binding.tvTitle.text = "$firstname !"
            }
            binding.etEmail.setText(member.mailAdherent)
        }

        val button = binding.btnCreateProfile
        button.setLoading(true)

        binding.etEmail.addTextChangedListener(FieldTextWatcher(binding))

        binding.btnGoogleSignIn.setOnClickListener(ClickListener(this))

        // The email is read when the action fires, not when the listener is set.
        button.setOnLoadAction {
            memberRegistrationViewModel.registerMember(binding.etEmail.text.toString())
        }

        com.bumptech.glide.d_2.P0(binding.etEmail, button)

        // These coroutines use the fragment's scope, not the view's, so they are cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            ObserveStepStateAction(this@MemberRegistrationFragment)()
        }
        lifecycleScope.launch {
            ObserveAuthStateAction(this@MemberRegistrationFragment)()
        }

        // This collector is tied to the view: it is suspended below STARTED and cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ObserveOnboardingStateAction(this@MemberRegistrationFragment)()
        }
    }
}
