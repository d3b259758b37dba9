package common_ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.attrs.StyleableAttrIds
import app.ui.callbacks.PickerCallback
import app.ui.extensions.FragmentViewBindings
import app.ui.listeners.AdvantageToggleListener
import com.google.android.material.button.MaterialButton
import fr.metabolik.memberapp.R
import ui.binding.LoadingViewBinding
import ui.binding.TitleToolbarBinding

class LoadingButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    val buttonViews: TitleToolbarBinding
    private var text: String? = null
    lateinit var onLoadAction: PickerCallback

    init {

        LayoutInflater.from(context).inflate(R.layout.loading_button, this)

        val loadingButton: MaterialButton = findRequiredView(R.id.loading_button_view)
        val loadingView: View = findRequiredView(R.id.loading_view)
        val c3 = LoadingViewBinding.bind(loadingView)

        buttonViews = TitleToolbarBinding(
            loadingButton,
            c3
        )

        // Two-argument overload: no default style attribute or style resource is applied.
        val attributesValues = context.obtainStyledAttributes(
            attrs,
            StyleableAttrIds.loadingButton
        )

        // Kept so setLoading can restore the label; null when the attribute is absent.
        text = attributesValues.getString(0)

        attributesValues.recycle()

        loadingButton.text = text
        loadingButton.setOnClickListener(AdvantageToggleListener(4,buttonViews,this))

        // The loader tint is set once here; setLoading only changes its visibility.
        FragmentViewBindings.setAnimationColor(c3.animationLoader,context, R.color.secondary_34)
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Always hides the loader and puts back the stored label, whatever isLoading is; only
     * isEnabled follows the argument.
     */
    fun setLoading(isLoading: Boolean) {
        val viewBinding = buttonViews
        viewBinding.toolbar.animationLoader.visibility = View.GONE
        viewBinding.title.apply {
            text = this@LoadingButton.text
            isEnabled = isLoading
        }
    }

    /**
     * Updates the stored text too, otherwise the next setLoading would restore the old label.
     */
    fun setText(text: String) {
        this.text = text
        buttonViews.title.text = text
    }

    companion object {
        const val defaultValue = 0
    }
}
