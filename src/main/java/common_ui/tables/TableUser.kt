/*
 * Shows a user row with a name and an optional subtitle taken from styled attributes. Taps on the
 * user icon are forwarded to a TableActionListener registered through setActionListener.
 */
package common_ui.tables

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.metabolik.memberapp.R
import actions.TableActionListener
import ui.binding.TableUserBinding

class TableUser(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    @JvmField
    val binding: TableUserBinding
    private var actionListener: TableActionListener? = null

    init {
        val attrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.TableUser
        )

        val text = attrs.getString(0)
        val subTitle = attrs.getString(1)

        attrs.recycle()

        binding = TableUserBinding.inflate(LayoutInflater.from(context), this)

        setTextLabel(text)
        setTextSubtitle(subTitle)

        // The listener is read at click time, so it can be set after construction; taps before
        // then do nothing.
        binding.userIcon.setOnClickListener {
            actionListener?.onUserTableClicked()
        }

        setBackgroundResource(R.color.secondary_16)
        setPadding(
            context.px(R.dimen.spacing_small),
            context.px(R.dimen.spacing_custom),
            context.px(R.dimen.spacing_small),
            context.px(R.dimen.spacing_custom)
        )
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setActionListener(listener: TableActionListener) {
        actionListener = listener
    }

    /**
     * A null text clears the name.
     */
    fun setTextLabel(text: String?) {
        binding.userName.text = text
    }

    fun setTextSubtitle(text: String?) {
        binding.userSubtitle.setTextOrGone(text)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
