/*
 * Writes the phone number onto the profile before emitting true on joinFlow, so collectors read
 * the new number.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

suspend fun MainSharedViewModel.updatePhone(phone: String) {
        user.samUser.profile.phone = phone;
        joinFlow.emit(true);
    }
