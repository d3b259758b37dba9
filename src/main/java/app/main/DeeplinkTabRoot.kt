package app.main

import androidx.fragment.app.Fragment
import fr.drameza.memberapp.MainActivity

/**
 * A deeplink that arrives while the app runs: handleDeeplink has selected its tab, and a collector
 * that acted on the link has removed it. Otherwise the tab goes back to its root screen, whose view
 * is made again and reads the "deeplink" extra, as on a cold start. A rating link reads no tab: its
 * sheet opens over whatever shows.
 */
fun MainActivity.openDeeplinkTabRoot() {
    window.decorView.post {
        val tab = contentHolder?.items?.getOrNull(mainViewModel.getPagePosition()) as? Fragment
        val link = intent.getStringExtra("deeplink") ?: return@post
        if (link.contains("booking/rate") || tab == null || !tab.isAdded) return@post
        val manager = tab.childFragmentManager
        val root = if (manager.backStackEntryCount > 0) manager.getBackStackEntryAt(0) else return@post
        if (manager.backStackEntryCount > 1) {
            manager.popBackStack(root.id, 0)
        } else {
            // Screens are added under their class name (base.Navigator), the root's entry too.
            val screen = manager.findFragmentByTag(root.name) ?: return@post
            manager.beginTransaction().detach(screen).commitNow()
            manager.beginTransaction().attach(screen).commitNow()
        }
    }
}
