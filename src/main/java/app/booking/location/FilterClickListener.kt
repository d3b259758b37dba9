/*
 * Handles clicks on the club map according to the action code given at construction. Code 0 starts
 * locating. Code 1 sends the current club and the checkbox state to the parent dialog. Any other
 * code applies the location filter.
 */
package app.booking.location

import android.view.View
import app.event.DetailClubClicked
import fr.drameza.memberapp.features.main.booking.location.LocationFilterDialog

internal class FilterClickListener(
    private val action: Int, private val host: ClubMapFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action)
        {
            0->{
                // start locating the user
                host.geolocationViewModel.apply { isLocating = true }
                host.checkLocationSettings4()
            }
            1->{
                // show the selected club's details and wait for the club action result
                val selectedClub = host.geolocationViewModel.currentClub
                val isChecked = host.binding.image.binding.checkBox.isChecked
                (host.parentFragment as LocationFilterDialog).dispatch(DetailClubClicked(selectedClub, isChecked, false))
                // The result listener is bound to the view lifecycle owner, and ClickListener with
                // code 2 handles the result.
                host.parentFragmentManager.setFragmentResultListener("REQUEST_ACTION_CLUB", host.viewLifecycleOwner, ClickListener(host,2))
            }
            else->{
                (host.parentFragment as LocationFilterDialog).applyLocationFilter()
            }
        }

    }
}
