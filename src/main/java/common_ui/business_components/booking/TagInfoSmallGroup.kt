/*
 * A small tag whose binding is inflated in a property initializer, which runs after the super
 * constructor, so the context already exists. The constructor then adds the root as a child.
 * CardSession fills its time and title texts.
 */
package common_ui.business_components.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import fr.metabolik.memberapp.R

import ui.binding.TagInfoSmallGroupBinding

class TagInfoSmallGroup : RelativeLayout {

    val binding = TagInfoSmallGroupBinding.bind(LayoutInflater.from(context).inflate(
        R.layout.tag_info_small_group, this, false))

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root)
    }
}
