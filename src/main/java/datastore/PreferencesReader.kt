package datastore

import java.util.Collections

/**
 * Copies the given preferences into a new mutable instance and applies [block] to it.
 */
fun PreferencesReader(block: suspend (t: MutablePreferences) -> Unit): suspend (Preferences) -> MutablePreferences =
    { state ->
        val mp = Collections.unmodifiableMap((state as MutablePreferences).preferencesMap)
        val preferences = MutablePreferences(mp.toMutableMap(), false)
        block(preferences)
        preferences
    }
