/*
 * A Kotlin one-argument function whose id decides what the argument is and which part of the
 * fragment it updates. Id 0 takes a category number and emits VideoCategorySelected. Id 1 takes a
 * VideoCategory and shows the badge button with its video count, and any other id takes
 * FullUserInfo and shows the remaining-minutes timelapse. Each call returns Unit, and every id but
 * 0 needs the fragment's binding to be set.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.event.VideoCategorySelected;

import common_ui.business_components.videos_training.Timelapse;
import common_ui.buttons.BadgeIconButton;

import models.domain.user.FullUserInfo;
import models.domain.user.RoleParams;
import models.domain.videos_training.VideoCategory;

import ui.binding.CoachListScreenBinding;
import ui.binding.TitleToolbarBinding;

public final class VideosFragmentHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int id;
    public final VideoHomepageFragment fragment;

    public VideosFragmentHandler(VideoHomepageFragment videosTrainingFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        VideoHomepageFragment videosTrainingFragment = this.fragment;
        switch (id) {
            case 0: {
                // The argument may be any Number; intValue truncates it to an int.
                int intValue = ((Number) obj).intValue();
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                videosTrainingFragment.emitEvent(new VideoCategorySelected(intValue));
                return unit;
            }
            case 1: {
                VideoCategory videoCategory = (VideoCategory) obj;
                CoachListScreenBinding binding = videosTrainingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BadgeIconButton badgeIconButton = binding.badgeButton;
                Intrinsics.checkNotNull(badgeIconButton);
                badgeIconButton.setVisibility(0);
                // The badge count is the number of videos in the category's catalog, for example 5
                // for a five-video catalog.
                badgeIconButton.setNumNotify(videoCategory.getVideoCatalog().size());
                return unit;
            }
            default: {
                FullUserInfo fullUserInfo = (FullUserInfo) obj;
                RoleParams roleParams = fullUserInfo.getSamUser().getRoleParams();
                // No role params means a limit of 0 minutes.
                int maxVideoMinutes = roleParams != null ? roleParams.getMaxVideoMinutes() : 0;
                // Integer division drops partial minutes: a limit of 60 with 1530 seconds watched
                // gives 60 - 25 = 35, and 59 seconds watched counts as 0.
                int remainingMinutes = maxVideoMinutes - (fullUserInfo.getTotalWatchedTimeSeconds() / 60);
                CoachListScreenBinding binding = videosTrainingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Timelapse timelapse = binding.timelapse;
                // The timelapse binding exposes its progress ring through title and its label
                // through toolbar. The ring runs from 0 to the limit and is set to what remains,
                // while the label is clamped at 0, so 4000 seconds against a limit of 60 gives -6
                // as progress but "0" as text.
                TitleToolbarBinding timelapseBinding = timelapse.getBinding();
                ((CircularProgressIndicator) timelapseBinding.title).setMax(maxVideoMinutes);
                ((CircularProgressIndicator) timelapseBinding.title).setProgress(remainingMinutes);
                ((TextView) timelapseBinding.toolbar).setText(String.valueOf(Math.max(remainingMinutes, 0)));
                timelapse.setVisibility(0);
                return unit;
            }
        }
    }
}
