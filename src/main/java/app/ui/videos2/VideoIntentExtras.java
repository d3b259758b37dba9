/*
 * Static typed readers for the serializable extras exchanged with the video player. They read the
 * played-videos list from a Bundle under "KEY_PLAYED_VIDEOS" or from an Intent under
 * "PLAYED_VIDEOS", and the single Video stored under "VIDEO" by VideoActionDispatcher. The
 * class-checked overloads return null when the extra is missing or of another class.
 */
package app.ui.videos2;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import models.domain.videos_training.Video;

public abstract class VideoIntentExtras {
    public static Serializable getPlayedVideosFromBundle(Bundle bundle) {
        return bundle.getSerializable("KEY_PLAYED_VIDEOS", ArrayList.class);
    }

    public static Serializable getPlayedVideosFromIntent(Intent intent) {
        return intent.getSerializableExtra("PLAYED_VIDEOS", ArrayList.class);
    }

    public static Serializable getVideoExtra(Intent intent) {
        return intent.getSerializableExtra("VIDEO", Video.class);
    }
}
