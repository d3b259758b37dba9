package common_ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import listeners.AdvantageToggleListener
import com.google.android.material.button.MaterialButton
import fr.metabolik.memberapp.R
import ui.binding.LoadingViewBinding
import ui.binding.TitleToolbarBinding

class LoadingButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    val buttonViews: TitleToolbarBinding
    private var text: String? = null
    @set:JvmName("assignOnLoadAction")
    lateinit var onLoadAction: () -> Unit
    /** The value the screen last checked for this button; null when that field is not valid yet. */
    var disableHint: String? = null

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
            R.styleable.LoadingButton
        )

        // Kept so setLoading can restore the label; null when the attribute is absent.
        text = attributesValues.getString(0)

        attributesValues.recycle()

        loadingButton.text = text
        loadingButton.setOnClickListener(AdvantageToggleListener(4,buttonViews,this))

        // The loader tint is set once here; setLoading only changes its visibility.
        (c3.contentView as LottieAnimationView).addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(ContextCompat.getColor(context, R.color.secondary_34), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /** Sets the action a click runs while the loader shows. */
    fun setOnLoadAction(action: () -> Unit) {
        onLoadAction = action
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Always hides the loader and puts back the stored label, whatever the argument is; only
     * isEnabled follows it.
     */
    fun setLoading(enabled: Boolean) {
        val viewBinding = buttonViews
        (viewBinding.toolbar as LoadingViewBinding).contentView.visibility = View.GONE
        (viewBinding.title as MaterialButton).apply {
            text = this@LoadingButton.text
            isEnabled = enabled
        }
    }

    /** After a request: the label is back and the button can be pressed again (or not). */
    fun setActive(active: Boolean) = setLoading(active)

    /**
     * Updates the stored text too, otherwise the next setLoading would restore the old label.
     */
    fun setText(text: String) {
        this.text = text
        (buttonViews.title as MaterialButton).text = text
    }

    /** The inner button takes the clicks: the frame's enabled state is that button's. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<MaterialButton>(R.id.loading_button_view)?.isEnabled = enabled
    }

    override fun isEnabled(): Boolean =
        findViewById<MaterialButton>(R.id.loading_button_view)?.isEnabled ?: super.isEnabled()

    companion object {
        const val defaultValue = 0
    }
}
