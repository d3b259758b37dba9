/*
 * Inflates citation_view into a ConstraintLayout that shows text between a start and an end quote
 * image. Init resolves three children by ID and packs them into binding, and setContent writes
 * through that binding. A layout missing any ID fails construction with a NullPointerException
 * that names the resource.
 */
package common_ui.business_components.home

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.GoalsBinding
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

class CitationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @JvmField
    val binding: GoalsBinding

    init {
        inflate(context, R.layout.citation_view, this)
        // This lookup works on this because View.inflate attached the layout's children to this
        // view.
        val citationContent = ViewFinder.findChildViewById<TextView>(this, R.id.citation_content)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.citation_content))
        val quoteEnd = ViewFinder.findChildViewById<AppCompatImageView>(this, R.id.quote_end)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.quote_end))
        val quoteStart = ViewFinder.findChildViewById<AppCompatImageView>(this, R.id.quote_start)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.quote_start))
        // Argument order decides which field holds which view; citationContent lands in
        // tvDescription, where setContent reads it back.
        binding = GoalsBinding(this, citationContent, quoteEnd, quoteStart)
    }

    /**
     * Replaces the whole displayed text, leaving the quote images untouched.
     */
    fun setContent(text: String) {
        (binding.tvDescription as TextView).text = text
    }
}
