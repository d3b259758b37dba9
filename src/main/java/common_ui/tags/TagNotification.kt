/*
 * Notification tag that shows one of three views, picked by an XML type attribute: a square text
 * tag, a badge image or an important image. It writes a count into the square text view. The init
 * block inflates the layout as a child, requires all three views (a missing one throws a
 * NullPointerException naming it), wraps them in a GoalsBinding, then reads the type and count
 * attributes. Callers update the count through setNumNotifications and reach the text view through
 * getTagDefault.
 */
package common_ui.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import fr.metabolik.memberapp.R
import ui.binding.GoalsBinding
import tagstyle.TagType
import androidx.viewbinding.ViewBindings as ViewFinder

class TagNotification(
    context: Context, attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    private val binding: GoalsBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_tag_notification, this, false)
            .also(::addView)

        // Error raised when a required child view is absent from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val tagBadge = ViewFinder.findChildViewById(view, R.id.tag_badge) as AppCompatImageView?
            ?: throw missingView(R.id.tag_badge)
        val tagDefault = ViewFinder.findChildViewById(view, R.id.tag_default) as EqualWidthHeightTextView?
            ?: throw missingView(R.id.tag_default)
        val tagImportant = ViewFinder.findChildViewById(view, R.id.tag_important) as AppCompatImageView?
            ?: throw missingView(R.id.tag_important)

        binding = GoalsBinding(view as LinearLayoutCompat, tagDefault as View, tagBadge, tagImportant)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TagNotification)

        val tagTypeValue = attributes.getInt(1, 0)
        // An unset attribute reads as 0 and resolves to the TagType whose value is 0, if there is
        // one. Any value that matches no entry falls back to DEFAULT.
        val tagType = TagType.entries.find { it.value == tagTypeValue } ?: TagType.DEFAULT

        val tagNumber = attributes.getInt(0, 0)

        attributes.recycle()

        // Only the selected view is made visible; the other two keep the visibility set in the
        // layout.
        when (tagType) {
            TagType.DEFAULT -> binding.recyclerGoals as EqualWidthHeightTextView
            TagType.TAG_BADGE -> binding.tvDescription as AppCompatImageView
            TagType.TAG_IMPORTANT -> binding.tvTitle as AppCompatImageView
        }.visibility = View.VISIBLE

        // The count is written even when the type is not DEFAULT, so the text view already holds
        // it if it is shown later; an unset count shows 0.
        setNumNotifications(tagNumber)
    }

    fun getTagDefault(): EqualWidthHeightTextView = binding.recyclerGoals as EqualWidthHeightTextView

    fun setNumNotifications(num: Int) {
        (binding.recyclerGoals as EqualWidthHeightTextView).text = num.toString()
    }
}
