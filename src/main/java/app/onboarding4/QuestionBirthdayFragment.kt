/*
 * Shows the onboarding birthday question. It inflates its binding and fills the toolbar, title,
 * progress badge and buttons from the base fragment's values. It pre-fills the date field from the
 * shared user data. Clicks on the field, next and cancel go to BirthdateClickListener instances.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentQuestionBirthdayBinding
import app.ui.binding.viewBinding
import app.ui.input.FieldTextWatcher
import com.google.android.material.textfield.TextInputEditText

class QuestionBirthdayFragment : QuestionBirthdayBaseFragment<FragmentQuestionBirthdayBinding>() {

    companion object

    var binding: FragmentQuestionBirthdayBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate-backed binding has to be set here, because onViewCreated reads it for every
        // view it configures.
        binding = FragmentQuestionBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.largeNavigationBar.toolbar, isHomeEnabled = true)

        binding.largeNavigationBar.setTitle(questionTitle)
        binding.largeNavigationBar.setBadgeTitle(stepProgress)

        binding.layoutConfirm.btnNext.text = nextButtonLabel
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // skipping is disallowed.
        binding.layoutConfirm.btnCancel.visibility = if (isSkipButtonHidden) View.INVISIBLE else View.VISIBLE

        (binding.layoutSelectDate.txtBirthDay as TextInputEditText).addTextChangedListener(
            FieldTextWatcher(this, 11)
        )

        (binding.layoutSelectDate.txtBirthDay as TextInputEditText).setText(onboardingViewModel.getUserData().birthDate)
        (binding.layoutSelectDate.txtBirthDay as TextInputEditText).setOnClickListener(BirthdateClickListener(this, 0))

        // Each control gets its own listener, built from this fragment and a different integer: 0
        // for the date field, 1 for next and 2 for cancel. The text watcher is added before
        // setText, so the pre-filled birth date also passes through it.
        binding.layoutConfirm.btnNext.setOnClickListener(BirthdateClickListener(this, 1))
        binding.layoutConfirm.btnCancel.setOnClickListener(BirthdateClickListener(this, 2))
    }
}
