/*
 * Custom ConstraintLayout row that inflates its layout into itself, finds five required child
 * views, wraps them in a PassDuoBinding and fills the title and subtitle from XML attributes. The
 * init block must inflate before the lookups, because the lookups search this view's own children.
 * A missing child stops construction with a NullPointerException that names the resource. After
 * construction, callers change the subtitle through setSubtitle or reach any child view through
 * binding.
 */
package common_ui.tables.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import componentbinding.PassDuoBinding
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

@SuppressLint("CustomViewStyleable")
class TablePassDuo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init from the views found there, and public so callers can act on the
     * buttons and icon directly.
     */
    val binding: PassDuoBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as root, with no attachToRoot argument, attaches the inflated children to
        // this layout, which is what lets the lookups below find them under this.
        inflater.inflate(R.layout.common_component_pass_duo, this)

        // Error raised when a required child view is absent from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        val buttonPassDuo = ViewFinder.findChildViewById(this, R.id.buttonPassDuo) as MaterialButton?
            ?: throw missingView(R.id.buttonPassDuo)
        val buttonPassDuoWarning = ViewFinder.findChildViewById(this, R.id.buttonPassDuoWarning) as MaterialButton?
            ?: throw missingView(R.id.buttonPassDuoWarning)
        val iconPassInfor = ViewFinder.findChildViewById(this, R.id.iconPassInfor) as AppCompatImageButton?
            ?: throw missingView(R.id.iconPassInfor)
        val subTitle = ViewFinder.findChildViewById(this, R.id.subTitle) as TextView?
            ?: throw missingView(R.id.subTitle)
        val title = ViewFinder.findChildViewById(this, R.id.title) as TextView?
            ?: throw missingView(R.id.title)

        binding = PassDuoBinding(buttonPassDuo, buttonPassDuoWarning, iconPassInfor, subTitle, title)

        // With 0 for both the default style attribute and the default style resource, no default
        // style is applied.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TablePassDuo, 0, 0)

        // Indexes follow the order of R.styleable.TablePassDuo: 1 is the label, 0 the
        // warning. Either is null when the attribute is not set.
        val buttonLabel = attributes.getString(1)

        val buttonWarning = attributes.getString(0)

        // Both strings are already copied out, so recycling here is safe and the typed array is
        // not read again.
        attributes.recycle()

        title.text = buttonLabel
        // Going through setSubtitle keeps XML and later calls on the same path; a null warning
        // leaves the subtitle empty.
        setSubtitle(buttonWarning)
    }

    fun setSubtitle(text: String?) {
        binding.subTitle.text = text
    }
}
