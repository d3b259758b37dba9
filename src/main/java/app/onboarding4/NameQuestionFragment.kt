/*
 * Onboarding step that collects first and last name. It prefills both fields from
 * onboardingViewModel.formData and sets the title, the progress badge and the button label from
 * shared step values. The Next button is enabled only while both fields hold non-blank text, and
 * text watchers rerun that check on every edit. validateNameInput strips characters outside the
 * allowed set and warns the user.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.UiEvent
import com.google.android.material.textfield.TextInputEditText
import databinding.FragmentQuestionNameBinding
import fr.metabolik.memberapp.R
import fragmentext.autoCleared
import java.util.regex.Pattern

class NameQuestionFragment : HiltBaseFragmentD<UiEvent>() {
    companion object

    var binding: FragmentQuestionNameBinding by autoCleared(this)

    // Only letters, accented letters, hyphens, apostrophes and spaces are accepted.
    fun validateNameInput(s: String, text: TextInputEditText) {

        // The match is tested on the trimmed text, but characters are removed from the untrimmed
        // text, so leading and trailing spaces are kept. For example, "Jean3" becomes "Jean" and
        // an alert is shown.
        val pattern = Pattern.compile("^[a-zA-Z\u00c0-\u00ff-' ]*$")
        if (!pattern.matcher(s.trim()).matches()) {
            text.setText(s.replace(Regex("[^a-zA-Z\u00c0-\u00ff' -]"), ""))
            // setText puts the cursor at the start, so it is moved to the end to let typing
            // continue.
            text.setSelection(text.length())
            showAlert(getString(R.string.error), getString(R.string.validate_user_name))
        }

    }

    /**
     * For example, first "Ana" and last "  " leave the button disabled, because isBlank counts
     * whitespace-only text as empty.
     */
    fun updateNextButtonState() {
        val isFirstNameCompleted = !(binding.nameInput.edtFirstName as TextInputEditText).text.toString().isBlank()
        binding.layoutConfirm.btnValidate.isEnabled = isFirstNameCompleted &&
            !(binding.nameInput.edtLastName as TextInputEditText).text.toString().isBlank()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionNameBinding.bind(inflater.inflate(R.layout.fragment_question_name, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.largeNavigationBar.toolbar)
        applyWindowInsets(binding.root, binding.largeNavigationBar)
        binding.largeNavigationBar.apply {
            setTitle(question_1)
            setBadgeTitle(stepProgress)
        }

        (binding.nameInput.edtFirstName as TextInputEditText).setText(onboardingViewModel.formData.firstName)
        (binding.nameInput.edtLastName as TextInputEditText).setText(onboardingViewModel.formData.lastName)

        binding.layoutConfirm.btnValidate.text = nextButtonLabel
        // INVISIBLE hides the button but keeps its space, so the layout does not shift.
        binding.layoutConfirm.btnCancel.visibility = if (!isSkipButtonHidden) View.VISIBLE else View.INVISIBLE

        // The fields were filled before the watchers are attached, so the initial state has to be
        // computed here.
        updateNextButtonState()
        (binding.nameInput.edtFirstName as TextInputEditText).addTextChangedListener(NameTextWatcher(this, 0))
        (binding.nameInput.edtLastName as TextInputEditText).addTextChangedListener(NameTextWatcher(this, 1))

        // Validate and cancel share one listener class, with 0 for validate and 1 for cancel.
        binding.layoutConfirm.btnValidate.setOnClickListener(NameStepClickListener(this, 0))

        binding.layoutConfirm.btnCancel.setOnClickListener(NameStepClickListener(this, 1))
    }
}
