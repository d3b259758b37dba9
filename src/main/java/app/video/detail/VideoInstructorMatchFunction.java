/*
 * One-argument callback for VideoDetailFragment whose behaviour is picked by index. With index 0
 * it takes the instructor list and toggles the coach view's followed state. Any other index takes
 * a Boolean and shows or hides the bottom play button. Both paths return Unit.
 */
package app.video.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import models.domain.booking.Instructor;
import models.domain.videos_training.Video;

import ui.binding.BrideDexBinding2;

import kotlin.Unit;

public final class VideoInstructorMatchFunction extends Lambda implements Function1 {
    public final int index;
    public final VideoDetailFragment owner;

    public VideoInstructorMatchFunction(VideoDetailFragment videoDetailFragment, int i) {
        super(1);
        this.index = i;
        this.owner = videoDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoDetailFragment owner = this.owner;
        switch (this.index) {
            case 0:
                List<Instructor> instructors = (List<Instructor>) obj;
                BrideDexBinding2 binding = owner.getBinding();
                // Checked when one of the instructors is the video's instructor
                boolean matches = false;
                // Stops at the first instructor whose id equals the video's instructor id. An
                // empty list leaves matches false without reading owner.video, so an unset video
                // only throws when at least one instructor is present.
                for (Instructor instructor : instructors) {
                    int id = instructor.getId();
                    Video videoOrThrow = owner.video;
                    if (videoOrThrow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("video");
                        throw null;
                    }
                    if (id == videoOrThrow.getInstructorId()) {
                        matches = true;
                        break;
                    }
                }
                binding.videoDetailCoach.setFollowedVisible(matches);
                break;
            default:
                boolean visible = ((Boolean) obj).booleanValue();
                View actionButton = owner.getBinding().videoDetailBottomPlayButton;
                Intrinsics.checkNotNullExpressionValue(actionButton, "videoDetailBottomPlayButton");
                // true makes the button VISIBLE (0) and false makes it GONE (8), so it takes no
                // space when hidden.
                actionButton.setVisibility(!visible ? 8 : 0);
                break;
        }
        return unit;
    }
}
