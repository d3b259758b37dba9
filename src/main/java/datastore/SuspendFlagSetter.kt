package datastore

/**
 * Wraps [block] so that the preferences it returns are frozen afterwards.
 */
fun SuspendFlagSetter(block: suspend (f: Preferences) -> Preferences): suspend (Preferences) -> Preferences =
    { preferences ->
        block(preferences).also { (it as MutablePreferences).frozen.set(true) }
    }
