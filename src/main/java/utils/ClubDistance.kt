package utils

import models.domain.user.Club

// A club with its straight-line distance in metres, used to sort clubs by distance.
data class ClubDistance(val club: Club, val distance: Long)
