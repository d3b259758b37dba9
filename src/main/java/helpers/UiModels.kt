@file:JvmName("UiModels")

package helpers

import app.coach.CoachUiModel
import club.ui.ClubUiModel
import models.domain.booking.Instructor
import models.domain.user.Club

/**
 * The coach card's model: the club's long name when the club is known, and the fitness tag names.
 */
fun Instructor.toCoachInfo(club: Club?, isFollowed: Boolean): CoachUiModel =
    CoachUiModel(id, avatarUrl, firstName, club?.longName, isFollowed, ArrayList(fitnessTags.map { it.name }))

/**
 * The club card's model, with the opening hours and the distance when known.
 */
fun Club.toClubInfo(): ClubUiModel =
    ClubUiModel(coverUrl, name, address, postalCode, communeName, brandId, openHour, distance)
