package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.drameza.memberapp.MainActivity

suspend fun MainActivity.collectLifecycle() {
        // showMain keeps suspending while collecting errors, inside this lifecycle block.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showMain()
            }

}
