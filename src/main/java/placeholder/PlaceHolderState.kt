package placeholder

import fr.metabolik.memberapp.R

/**
 * What a MobilePlaceHolder shows: an image and the colour it is tinted with.
 */
enum class PlaceHolderState(val imageRes: Int, val colorRes: Int) {
    WARNING(R.drawable.icon_warning, R.color.warning)
}
