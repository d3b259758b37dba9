package app.main

import fr.drameza.memberapp.MainActivity

suspend fun MainActivity.collectActivity() {
        // collectTabSelection runs inside the block passed with the activity's lifecycle.
        oi.c0_2.Q(lifecycle) {
                    collectTabSelection()
                }

}
