/*
 * Shows the gender question. After inflating its binding it fills the toolbar, title, badge and
 * buttons and checks the option that matches the stored gender. The next button is enabled only
 * while one option is checked. Clicks on next, cancel and either option go to GenderClickListener
 * instances. The back-press callback is bound to viewLifecycleOwner, so it is removed when the
 * view is destroyed.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.databinding.FragmentQuestionGenderBinding
import app.ui.binding.viewBinding
import models.domain.user.Gender

class QuestionGenderFragment : QuestionGenderBaseFragment<FragmentQuestionGenderBinding>() {

    companion object

    var binding: FragmentQuestionGenderBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.largeNavigationBar.toolbar, isHomeEnabled = true)

        binding.largeNavigationBar.setTitle(questionTitle)
        binding.largeNavigationBar.setBadgeTitle(stepProgress)

        // A gender that is neither MAN nor WOMAN, null included, leaves both options unchecked,
        // and updateContinueButton then disables next.
        binding.genderSelection.layoutMan.isChecked = onboardingViewModel.getUserData().gender == Gender.MAN
        binding.genderSelection.layoutWoman.isChecked = onboardingViewModel.getUserData().gender == Gender.WOMAN

        binding.layoutConfirm.btnNext.text = nextButtonLabel
        binding.layoutConfirm.btnCancel.visibility = if (isSkipButtonHidden) View.INVISIBLE else View.VISIBLE

        // Must run after the checked states above are set, since it derives the next button's
        // state from them.
        updateContinueButton()

        binding.layoutConfirm.btnNext.setOnClickListener(GenderClickListener(this, 0))
        binding.layoutConfirm.btnCancel.setOnClickListener(GenderClickListener(this, 1))

        binding.genderSelection.layoutMan.setOnClickListener(GenderClickListener(this, 2))
        binding.genderSelection.layoutWoman.setOnClickListener(GenderClickListener(this, 3))

        // Swallows back presses while this question is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
    }

    fun updateContinueButton() {
        // Re-reads both options on each call, so it can be run again whenever a selection changes.
        // For example, man checked and woman unchecked gives true, so next is enabled; both
        // unchecked gives false.
        binding.layoutConfirm.btnNext.isEnabled = binding.genderSelection.layoutMan.isChecked
                || binding.genderSelection.layoutWoman.isChecked
    }
}
