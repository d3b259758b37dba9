/*
 * A FrameLayout that passes itself as parent to VideoListItemBinding.inflateHorizontalList.
 */
package common_ui.business_components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.VideoListItemBinding

class NewsList @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val binding: VideoListItemBinding

    init {
        // The returned binding is kept in binding for callers.
        binding = VideoListItemBinding.inflateHorizontalList(LayoutInflater.from(context), this)
    }
}
