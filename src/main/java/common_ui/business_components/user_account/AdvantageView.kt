/*
 * Shows a list of goals in a RecyclerView, with a text label whose wording, visibility and click
 * action depend on whether the user is a member. The constructor inflates the layout and wraps its
 * children in a GoalsBinding. setAdvantages must then be called to build a new ContentAdapter,
 * fill it, and attach an AdvantageToggleListener that holds the goals past the second.
 */
package common_ui.business_components.user_account

import membership.adapters.ContentAdapter
import listeners.AdvantageToggleListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding.GoalsBinding
import common_ui.misc.DividerView
import fr.metabolik.memberapp.R

class AdvantageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val binding: GoalsBinding
    var adapter: ContentAdapter? = null

    init {
        // The layout is inflated without attaching and then added, so its root becomes this view's
        // only child; that root must be a LinearLayoutCompat for the cast in the binding below.
        val view = LayoutInflater.from(context).inflate(R.layout.advantage_view, this, false)
        addView(view)
        // Each lookup throws a NullPointerException naming the missing ID, so the layout must
        // contain all three views.
        val expandAdvantage = ViewBindings.findChildViewById<TextView>(view, R.id.expand_advantage)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.expand_advantage)
            )
        val planDivider = ViewBindings.findChildViewById<DividerView>(view, R.id.plan_divider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.plan_divider)
            )
        val rcvAdvantages = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_advantages)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rcv_advantages)
            )
        binding = GoalsBinding(
            view as LinearLayoutCompat,
            expandAdvantage as View,
            planDivider,
            rcvAdvantages
        )
    }

    /**
     * Members see only the first two goals, and the label shows only when more than two exist;
     * non-members see every goal and the label is hidden. Example: five goals and a member give
     * two adapter items, a visible label, and a listener holding the last three.
     */
    fun setAdvantages(goals: List<Any>, userIsMember: Boolean) {
        val expandText =
            if (userIsMember) R.string.all_advantages_for_member else R.string.all_advantages_for_non_member
        (binding.recyclerGoals as TextView).text = resources.getString(expandText)

        if (goals.size > 2 && userIsMember) {
            binding.tvDescription.visibility = View.VISIBLE
            binding.recyclerGoals.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.INVISIBLE
            binding.recyclerGoals.visibility = View.GONE
        }
        // Each call replaces the previous adapter, so repeated calls never stack onto old items.
        adapter = ContentAdapter()
        (binding.tvTitle as RecyclerView).adapter = adapter

        if (userIsMember) {
            adapter?.items?.clear()
            adapter?.items?.addAll(goals.take(2))
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.items?.clear()
            adapter?.items?.addAll(goals)
            adapter?.notifyDataSetChanged()
        }

        // The listener is attached in both cases, even when the label is GONE, and it gets an
        // empty list when there are two goals or fewer.
        binding.recyclerGoals.setOnClickListener(AdvantageToggleListener(3, this, goals.drop(2)))
    }
}
