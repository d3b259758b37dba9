/*
 * Works as a no-argument function whose result depends on the kind given at construction. It
 * either reads a value through the host fragment or runs one of the host's location actions and
 * returns Unit.
 */
package app.booking.location

import fr.drameza.memberapp.features.main.booking.location.LocationFilterDialog
import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel

// Returns a value depending on kind: favorite clubs, the filter view model, or runs a fragment action.
internal class EvmeTixProvider(private val kind: Int, private val host: ClubMapFragment) : () -> Any? {
    override fun invoke(): Any? {
        when (kind)
        {
            0->{
                return host.mainViewModel.user.evmeTix
            }
            1->{
                // The parent fragment must be a LocationFilterDialog, or this cast throws a
                // ClassCastException.
                return (host.parentFragment as LocationFilterDialog).locationViewModel.value as LocationFilterViewModel
            }
            2->{
                when (kind)
                {
                    2->{
                        host.checkLocationSettings4()
                    }
                    else ->{
                        host.resetClubDistances()
                    }
                }
                return Unit
            }
            else ->{
                // Any other kind, such as 3 or -1, fails the inner check for 2 and so resets the
                // club distances.
                when (kind)
                {
                    2->{
                        host.checkLocationSettings4()
                    }
                    else ->{
                        host.resetClubDistances()
                    }
                }
                return Unit
            }
        }
    }
}
