/*
 * Wraps a horizontal list, inflated into this FrameLayout through VideoListItemBinding, and fills
 * it with coaches. bindCoaches puts the title text and an add-coach click on the view bound as
 * image, and gives the view bound as playButton a MultiTypeAdapter.
 */
package common_ui.business_components.common.coach.coach_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.coach.AllCoachesItem
import app.coach.BaseBindingFragment
import app.coach.CoachItemUiModel
import app.coach.MultiTypeAdapter
import app.coach.OnCoachActionListener

import ui.binding.VideoListItemBinding

class CoachList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding = VideoListItemBinding.inflateHorizontalList(
        LayoutInflater.from(context),
        this
    )

    /**
     * The item list is a new copy, so the caller's coaches list is not changed. Each call replaces
     * the adapter, and a null listener leaves title clicks doing nothing.
     */
    fun bindCoaches(title: String, coaches: ArrayList<CoachItemUiModel>, listener: OnCoachActionListener?) {
        with(binding) {
            (image as TextView).text = title
            (image as TextView).setOnClickListener { listener?.onAddCoachClicked() }
            // The "all coaches" entry always comes first
            (playButton as RecyclerView).adapter = MultiTypeAdapter(
                ArrayList(listOf<BaseBindingFragment>(AllCoachesItem.ALL_COACHES) + coaches),
                listener
            )
        }
    }
}
