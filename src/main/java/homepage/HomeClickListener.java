/*
 * One click listener shared by several homepage views, with kind picking the action. 0 opens the
 * selected coach, 1 books or requests a discovery session, 2 opens the selected video, and any
 * other value emits SaveClicked. Each branch reads state from the fragment's view models at click
 * time, so the listener acts on the current selection rather than one captured when it was built.
 */
package homepage;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.event.CoachClicked;
import app.event.RequestSessionClicked;
import app.event.SaveClicked;
import app.event.VideoSelected;
import app.main.SessionBookingAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.home.Coach;
import models.domain.videos_training.Video;

import mapping.AppEvent;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomepageFragment fragment;

    public HomeClickListener(HomepageFragment homepageFragment, int i) {
        this.kind = i;
        this.fragment = homepageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomepageFragment this$0 = fragment;
                int i = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no selected coach, the click does nothing.
                Coach coach = this$0.getHomeViewModel().getSelectedCoach();
                if (coach != null) {
                    this$0.emitEvent(new CoachClicked(AppEvent.toInstructor(coach)));
                    return;
                }
                return;

            case 1:
                HomepageFragment this$02 = fragment;
                int original = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Users with a discovery session already booked get SessionBookingAction launched
                // in the main view model's scope, so it is cancelled along with that view model.
                // Other users instead get a RequestSessionClicked event carrying their trainingxp
                // feature right.
                if (this$02.getMainViewModel().getUser().getDiscoverySessionBooked()) {
                    MainSharedViewModel viewModel = this$02.getMainViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionBookingAction(viewModel));
                    return;
                } else {
                    this$02.emitEvent(new RequestSessionClicked(this$02.getMainViewModel().getUser().getFeaturesRight().getTrainingxp()));
                    return;
                }

            case 2:
                HomepageFragment this$03 = fragment;
                int index = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // As in the coach branch, a click with no selected video is ignored.
                Video video = this$03.getHomeViewModel().getSelectedVideo();
                if (video != null) {
                    this$03.emitEvent(new VideoSelected(video));
                    return;
                }
                return;

            default:
                HomepageFragment this$1 = fragment;
                int count = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // Every kind from 3 upward lands here, and so does any negative kind.
                this$1.emitEvent(SaveClicked.INSTANCE);
                return;
        }
    }
}
