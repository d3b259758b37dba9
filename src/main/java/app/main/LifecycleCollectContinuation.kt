package app.main

import fr.drameza.memberapp.MainActivity

suspend fun MainActivity.collectLifecycle() {
        // showMain keeps suspending while collecting errors, inside this lifecycle block.
        oi.c0_2.Q(lifecycle) {
                showMain()
            }

}
