package common_ui.business_components.booking.booking_button

import app.ui.extensions.FragmentViewBindings
import booking.BookingActionListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import fr.metabolik.memberapp.R
import ui.binding.BookingButtonSmallBinding
import common_ui.business_components.booking.booking_button.BookingButtonSize as ClickListener
import common_ui.business_components.booking.booking_button.BookingButtonState as DateItem
import ui.binding.BookingButtonBinding

/**
 * A composite widget that displays booking state with dynamic styling and actions
 *
 * Provides:
 * - Three button states (Default, Full, Cancel)
 * - Stateful icon and text display
 * - Loading animations
 *
 */
open class BookingButton : ConstraintLayout {

    /**
     * Current visual state of the booking button
     *
     */

    private var state = DateItem.DEFAULT

    /**
     * Fixed at construction and decides which layout is inflated. Any value other than SMALL takes
     * the large-layout branch.
     */
    private val size: ClickListener

    /**
     * Programmatic access to UI components through ViewBinding
     *
     * Concrete binding type depends on the button size variant
     *
     */
    private val binding: ViewBinding
    /**
     * The default primary action button
     *
     */
    private val defaultButton: MaterialButton
    /**
     * Action button shown when no seats are left (waiting list)
     *
     */
    private val fullButton: MaterialButton
    /**
     * Button that cancels the current booking
     *
     */
    private val cancelButton: MaterialButton
    /**
     * Integrated loading indicator
     *
     */
    private val loadingView: LottieAnimationView
    /**
     * Status icon for the current state
     *
     */
    private val stateIcon: AppCompatImageView

    /**
     * Click listener interface for button actions
     *
     */
    private var bookingListener: BookingActionListener? = null


    /**
     * Inflates the small or the default layout according to the size attribute
     *
     */
    constructor(context: Context,attrs: AttributeSet?) : super( context,attrs, R.attr.rightActionButtonStyle){
        // Retrieve custom attributes from XML
        context.obtainStyledAttributes(attrs,R.styleable.BookingButton).apply {
            // Get size variant value from XML, default to DEFAULT if not specified
            val sizeIndex = getInt(0, DEFAULT_INDEX)
            // Map the integer value to a size variant
            // If the value is unknown, fall back to DEFAULT size
            size = ClickListener.values().find { it.value == sizeIndex } ?: ClickListener.DEFAULT
            // Recycle only after the size has been read, since the TypedArray cannot be used after
            // this call.
            recycle() // Always recycle TypedArray to free resources
        }
        val inflater = LayoutInflater.from(context)
        if (size == ClickListener.SMALL) {
            // Inflating with this as the root attaches the layout's children directly, so the
            // binding below binds against this view.
            inflater.inflate(R.layout.booking_button_small,this)

            // Create ViewBinding for the inflated layout
            binding = BookingButtonSmallBinding.bind(this)

            // The cast is needed because binding is declared as ViewBinding. After it, smart casts
            // let the following lines use binding directly.
            defaultButton = (binding as BookingButtonSmallBinding).bookingSmallDefaultButton

            fullButton = (binding as BookingButtonSmallBinding).bookingSmallFullButton

            cancelButton = (binding as BookingButtonSmallBinding).bookingSmallCancelButton

            stateIcon = binding.bookingSmallStateIcon

            loadingView = binding.loadingView.animationLoader

            // Force zero elevation
            elevation = 0f

        } else {
            // Inflate the layout manually
            val binding = inflater.inflate(R.layout.booking_button, this, false)
            addView(binding)

            this.binding = BookingButtonBinding.bind(binding)
            defaultButton = (this.binding as BookingButtonBinding).bookingDefaultButton

            fullButton = this.binding.bookingFullButton

            cancelButton = this.binding.bookingCancelButton

            stateIcon = this.binding.bookingStateIcon

            loadingView = this.binding.loadingView.animationLoader


            // Clears any padding coming from the default style attribute passed to super.
            this.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Resolve the current color from the defined state
     *
     */
    private fun getStateColor(): Int {
        return ContextCompat.getColor(context, state.colorRes)
    }

    /**
     * Hides the loader and restores the button icons and, for the default size, the action labels.
     *
     */
    fun updateButtonContent() {
        // Hide loading animation
        loadingView.visibility = View.GONE

        // Change Icon
        val addIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_add)
        // showLoading nulls the pressed button's text and icon, so every icon is restored here.
        // Labels are restored only on the large layout.
        defaultButton.icon = addIcon
        val waitingIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_waiting_list)
        fullButton.icon = waitingIcon
        val cancelIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_cancel)
        cancelButton.icon = cancelIcon

        // Reset text for large buttons
        if (size == ClickListener.DEFAULT) {
            defaultButton.text = context.getString(R.string.booking_button_default_action)
            fullButton.text = context.getString(R.string.booking_button_full_action)
            cancelButton.text = context.getString(R.string.booking_button_cancel_action)
        }
    }
    /**
     * Sets up click listeners for all interactive elements
     *
     */
    fun setBookingListener(listener: BookingActionListener) {
        bookingListener = listener
        // The lambdas read bookingListener at click time, so a later call replaces the listener
        // for all three buttons.
        defaultButton.setOnClickListener {bookingListener?.onPrimaryAction()}
        fullButton.setOnClickListener {bookingListener?.onSecondaryAction()}
        cancelButton.setOnClickListener { if (state == DateItem.WAITING) bookingListener?.onTertiaryAction() else bookingListener?.onQuaternaryAction() }
    }
    /**
     * Updates booking state based on parameters:
     * - booked: User has active reservation
     * - waiting: User on waiting list
     * - count > 0: Available spots
     * - otherwise: Full capacity
     *
     */
    fun setBookingState(count: Int = 0, booked: Boolean = false, waiting: Boolean = false) {
        //Order matters: check waiting first, then booked, then availability
        state = when {
            // Waiting wins over booked, and count is only considered when neither flag is set. For
            // example, count = 3 with booked = true gives BOOKED, and count = 0 or a negative
            // count gives FULL.
            waiting -> DateItem.WAITING
            booked -> DateItem.BOOKED
            count > 0 -> DateItem.DEFAULT
            else -> DateItem.FULL
        }
        // Runs before updateButtonContent, which hides the loader, so any call here ends a loading
        // state started by showLoading.
        updateViews()
        // Only update text on large buttons
        if (size == ClickListener.DEFAULT) {
            (this.binding as BookingButtonBinding).availableSeat.text = count.toString()
        }
        updateButtonContent()
    }
    /**
     * Activates loading state
     *
     */
    fun showLoading(view: View?) {
        // The loader stays visible until the next setBookingState. The view must be a
        // MaterialButton: null or another type makes the cast throw.
        loadingView.visibility = View.VISIBLE
        (view as MaterialButton).text = null
        view.icon = null
    }
    /**
     * Updates all UI elements based on current state
     *
     */
    fun updateViews() {

        // Update button visibility
        defaultButton.visibility = if (state.defaultVisible) View.VISIBLE else View.GONE
        fullButton.visibility = if (state.fullVisible) View.VISIBLE else View.GONE
        cancelButton.visibility = if (state.cancelVisible) View.VISIBLE else View.GONE

        // Update state icon if available
        state.iconRes?.let { iconRes ->
            stateIcon.setImageResource(iconRes)
            // The tint is applied only when the state has an icon.
            stateIcon.setColorFilter(getStateColor())
        }

        FragmentViewBindings.setAnimation(loadingView, context, state.animationRes)
        if (size == ClickListener.SMALL) {
            stateIcon.visibility = if (state.iconRes != null) View.VISIBLE else View.GONE
        } else {
            val hasIcon = state.iconRes != null
            val stateTextView = (this.binding as BookingButtonBinding).stateText
            stateTextView.text = context.getString(state.textRes)

            val color = getStateColor()
            (this.binding.availableSeat).setTextColor(color)
            // The seat count and the state icon share the same spot
            (this.binding.availableSeat).visibility = if (hasIcon) View.INVISIBLE else View.VISIBLE
            stateIcon.visibility = if (hasIcon) View.VISIBLE else View.INVISIBLE
        }
    }
    private companion object {
        /**
         * Fallback index used when the size attribute is absent from XML.
         */
        const val DEFAULT_INDEX = 0
    }
}
