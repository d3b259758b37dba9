/*
 * Combines a phone number field, a country flag label and a clear button into one input. A
 * FormTextWatcher, built from the binding and this view, watches the field's text. setCountryInfo
 * stores the region code, shows the country text and sets the field text again, so the watcher
 * sees it once more. getPhoneNumberData cleans the typed text with AppUtils and formats it in
 * E.164 with libphonenumber, using the stored region or FR.
 */
package common_ui.form_inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.input.FormTextWatcher
import app.ui.input.ValidationListener
import utils.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.metabolik.memberapp.R
import ui.binding.VideoListItemBinding

class PhoneNumberInput(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: VideoListItemBinding
    @JvmField
    var textWatcher: FormTextWatcher
    /**
     * Region passed to the parser in getPhoneNumberData; null falls back to FR there.
     */
    @JvmField
    var countryCode: String? = null
    @JvmField
    var phoneListener: ValidationListener? = null

    init {

        LayoutInflater.from(context).inflate(R.layout.phone_number_input, this)

        val phoneNumberInput: TextInputEditText = findRequiredView(R.id.ed_phone_number)
        val flagEmoji: TextView = findRequiredView(R.id.flag_emoji)
        val imgClearText: AppCompatImageButton = findRequiredView(R.id.img_clear_text)
        val textInputLayoutPhone: TextInputLayout = findRequiredView(R.id.text_input_layout_phone)

        binding = VideoListItemBinding(
            this,
            phoneNumberInput,
            flagEmoji,
            imgClearText,
            textInputLayoutPhone
        )

        // Empties the field held in binding.tagBadgeSeries, the same one edittextPhone returns,
        // and gives it focus; the empty text also reaches the text watcher.
        imgClearText.setOnClickListener {
            binding.apply {
                (tagBadgeSeries as TextInputEditText).setText("")
                tagBadgeSeries.requestFocus()
            }
        }

        flagEmoji.setOnClickListener {
            phoneNumberInput.requestFocus()
        }

        // Must be built after binding is assigned, because the watcher is given the binding.
        textWatcher = FormTextWatcher(0, binding, this)

        phoneNumberInput.addTextChangedListener(textWatcher)
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val edittextPhone: TextInputEditText
        get() = binding.tagBadgeSeries as TextInputEditText

    /**
     * Null sets null text, which an EditText shows as empty; any other value is formatted by
     * AppUtils first.
     */
    fun setPhoneNumber(p: String?) {
        val phoneNumber = p?.let { AppUtils.formatPhoneNumber(it) }
        edittextPhone.setText(phoneNumber)
    }

    /**
     * If cleaning leaves 0612345678 and the region is FR, the result is +33612345678; if parsing
     * throws, the cleaned text comes back as it is, so the result is not always E.164.
     */
    fun getPhoneNumberData(): String {
        val number = AppUtils.cleanPhoneNumber(
            edittextPhone.text.toString()
        )
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            val phoneNumberProto =
                phoneUtil.parse(number, countryCode ?: "FR")
            phoneUtil.format(
                phoneNumberProto,
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
        } catch (e: NumberParseException) {
            number
        }
    }

    fun setCountryInfo(countryCode: String?, countryInfo: String?) {
        this.countryCode = countryCode
        (binding.cardView as TextView).text = countryInfo
        // Setting the same text again fires the text watcher, which now runs with the new
        // countryCode.
        edittextPhone.setText(edittextPhone.text.toString())
    }

    companion object {
        const val defaultValue = 0
    }
}
