/*
 * Shows a PIN entry made of one input field that takes the typing, four display fields, each in
 * its own container, and an error message. A FieldTextWatcher on the input field and a
 * PinCodeClickListener on each display field are both built with this view. The methods here
 * switch all four containers together between default, active and error styles. inputCallback and
 * code are public for those helpers; setOnInputFinished must run before inputCallback is read,
 * since it is lateinit.
 */
package common_ui.form_inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.FragmentViewBindings
import app.ui.helpers.ShowKeyboardRunnable
import app.ui.input.FieldTextWatcher
import app.ui.input.PinCodeClickListener
import app.ui.input.StringCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import fr.metabolik.memberapp.R
import ui.views.ClubDetailedViews

class PinCodeView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    @JvmField
    val binding: ClubDetailedViews
    /**
     * Reading this before setOnInputFinished throws UninitializedPropertyAccessException.
     */
    lateinit var inputCallback: StringCallback
    @JvmField
    var code: String? = null

    init {

        // attachToRoot is false, so the layout's own root comes back and is added by hand; the
        // binding casts it to LinearLayout.
        val root: View = LayoutInflater.from(context).inflate(R.layout.pin_code_view, this, false)
        addView(root)

        val pinCodeContainer1: TextInputLayout = root.findRequiredView(R.id.pin_code_container_1)
        val pinCodeContainer2: TextInputLayout = root.findRequiredView(R.id.pin_code_container_2)
        val pinCodeContainer3: TextInputLayout = root.findRequiredView(R.id.pin_code_container_3)
        val pinCodeContainer4: TextInputLayout = root.findRequiredView(R.id.pin_code_container_4)

        val pinCodeErrorMessage: TextView = root.findRequiredView(R.id.pin_code_error_message)

        val pinCodeInput: TextInputEditText = root.findRequiredView(R.id.pin_code_input)
        val pinCodeTextInput1: TextInputEditText = root.findRequiredView(R.id.pin_code_text_input_1)
        val pinCodeTextInput2: TextInputEditText = root.findRequiredView(R.id.pin_code_text_input_2)
        val pinCodeTextInput3: TextInputEditText = root.findRequiredView(R.id.pin_code_text_input_3)
        val pinCodeTextInput4: TextInputEditText = root.findRequiredView(R.id.pin_code_text_input_4)

        binding = ClubDetailedViews(
            root as LinearLayout,
            pinCodeContainer1,
            pinCodeContainer2,
            pinCodeContainer3,
            pinCodeContainer4,
            pinCodeErrorMessage,
            pinCodeInput,
            pinCodeTextInput1,
            pinCodeTextInput2,
            pinCodeTextInput3,
            pinCodeTextInput4
        )

        // Only the input field gets a text watcher; the four display fields get click listeners
        // with indexes 0 to 3, in order.
        pinCodeInput.addTextChangedListener(FieldTextWatcher(this, 0))
        pinCodeTextInput1.setOnClickListener(PinCodeClickListener(this, 0))
        pinCodeTextInput2.setOnClickListener(PinCodeClickListener(this, 1))
        pinCodeTextInput3.setOnClickListener(PinCodeClickListener(this, 2))
        pinCodeTextInput4.setOnClickListener(PinCodeClickListener(this, 3))
    }

    /** Runs the action with the code once every digit is entered. */
    fun setOnInputFinished(action: (String) -> Unit) {
        // Replaces any earlier callback; onValueCleared does nothing, so clearing reports nothing
        // to the action.
        inputCallback = object : StringCallback {
            override fun onValueCleared(str: String) {}
            override fun onValueEntered(str: String) = action(str)
        }
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Resets all five fields, all four containers and the error message. code becomes "" rather
     * than null; focusInput treats both the same.
     */
    fun clear() {
        binding.apply {
            // Setting the input field's text fires the FieldTextWatcher synchronously, before the
            // container styles are reset below.
            pinCodeInput.setText("")
            codeTextField1.setText("")
            codeTextField2.setText("")
            codeTextField3.setText("")
            codeTextField4.setText("")
            FragmentViewBindings.setDefaultState(pinCodeContainer1)
            FragmentViewBindings.setDefaultState(pinCodeContainer2)
            FragmentViewBindings.setDefaultState(pinCodeContainer3)
            FragmentViewBindings.setDefaultState(pinCodeContainer4)
            binding.pinCodeErrorMessage.visibility = View.GONE
        }
        // This runs after the watcher has already reacted to the cleared input, so during that
        // reaction code still holds its old value.
        code = ""
    }

    /**
     * Restores the default style on all four containers and hides the message, but leaves the
     * typed text and code unchanged; clear does the same and also empties them.
     */
    fun onCodeChanged() {
        binding.apply {
            FragmentViewBindings.setDefaultState(pinCodeContainer1)
            FragmentViewBindings.setDefaultState(pinCodeContainer2)
            FragmentViewBindings.setDefaultState(pinCodeContainer3)
            FragmentViewBindings.setDefaultState(pinCodeContainer4)
            pinCodeErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Sets only the active style; the error message keeps whatever visibility it had.
     */
    fun onCodeComplete() {
        binding.apply {
            FragmentViewBindings.setActiveState(pinCodeContainer1)
            FragmentViewBindings.setActiveState(pinCodeContainer2)
            FragmentViewBindings.setActiveState(pinCodeContainer3)
            FragmentViewBindings.setActiveState(pinCodeContainer4)
        }
    }

    /**
     * Styles reset only when code is null or empty, so an error shown for a filled code stays. The
     * keyboard request is posted on the input field with a 200 ms delay.
     */
    fun focusInput() {
        if (code.isNullOrEmpty()) {
            onCodeChanged()
        }
        val pinCodeInput = binding.pinCodeInput
        pinCodeInput.postDelayed(
            ShowKeyboardRunnable(pinCodeInput, 1),
            200L
        )
    }

    /**
     * Marks all four containers as errors together. A null message still makes the message view
     * visible, with empty text; onCodeChanged or clear reverts both.
     */
    fun setError(error: String?) {
        binding.apply {
            FragmentViewBindings.setErrorState(pinCodeContainer1)
            FragmentViewBindings.setErrorState(pinCodeContainer2)
            FragmentViewBindings.setErrorState(pinCodeContainer3)
            FragmentViewBindings.setErrorState(pinCodeContainer4)
            pinCodeErrorMessage.text = error
            pinCodeErrorMessage.visibility = View.VISIBLE
        }
    }

    /** Marks the boxes as wrong without a message; the caller shows the error its own way. */
    fun onError() = setError(null)

    companion object {
        const val defaultValue: Int = 0
    }
}
