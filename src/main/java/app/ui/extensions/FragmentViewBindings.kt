package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import fr.metabolik.memberapp.R

/**
 * States of a text field's box: idle, filled and in error. The PIN code boxes use all three; the
 * form watchers clear a field's error while the user types.
 */
object FragmentViewBindings {

    @JvmStatic
    fun setDefaultState(layout: TextInputLayout) = layout.setBoxColor(R.color.secondary_43)

    @JvmStatic
    fun setActiveState(layout: TextInputLayout) = layout.setBoxColor(R.color.primary)

    /** Only the box turns to the error colour; the message is shown elsewhere by the caller. */
    @JvmStatic
    fun setErrorState(layout: TextInputLayout) = layout.setBoxColor(R.color.accent)

    /** Removes the error text and the space kept for it. */
    @JvmStatic
    fun clearError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }

    /** Removes the error text only. */
    @JvmStatic
    fun hideError(layout: TextInputLayout) {
        layout.error = null
    }

    /** Loads a looping loader animation (a raw Lottie file) that plays while the view is shown. */
    @JvmStatic
    fun setAnimation(view: LottieAnimationView, context: Context, animationRes: Int) {
        view.setAnimation(animationRes)
        view.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        view.playAnimation()
    }

    private fun TextInputLayout.setBoxColor(@ColorRes color: Int) {
        setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }
}
