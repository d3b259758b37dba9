/*
 * Stores the club on the user's profile before emitting it on eventFlow, so collectors see the
 * profile already updated.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import models.domain.user.Club

suspend fun MainSharedViewModel.saveClub(club: Club) {
        user.samUser.profile.club = club;
        eventFlow.emit(club);
    }
