package fr.drameza.memberapp.features.main.videos_training.player.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The Cast expanded controller: CastOptionsProvider names it for the media notification and the
 * mini controller, and CastSessionListener opens it while the remote player loads.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
