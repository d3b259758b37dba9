package app.main

import android.util.Log
import com.zenvoto.Zenvoto
import fr.drameza.memberapp.MainSharedViewModel

suspend fun MainSharedViewModel.logoutUser() {
    // Ensure clearSession and clearContact are executed once the logout request completes
    val response = userRepository.logout(appPreferences.prefs.getString("firebaseToken", null) ?: "", appPreferences.getDeviceId())
    // Runs only after logout returns; if logout throws, session and contact stay.
    appPreferences.clearSession()
    eventLiveData.emit(response)
    Zenvoto.clearContact { Log.e("clearContact", it?.message.toString()) }
}
