/*
 * Drives the fragment's UI from each UiResource of the video homepage. Loading shows the progress
 * dialog, and Error dismisses it and hands the HTTP error to the fragment with a TaskDispatcher
 * built from the fragment. Success stores the categories and coaches on the fragment, shows the
 * slideshow when a featured video exists, restyles the title, binds the coach list and sets the
 * category list adapter. Every success step reads the fragment's binding, so emit must only run
 * once that binding is set. emit returns Unit without suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import mappers.UiMappers;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import apis.UiResource;

import callbacks.TaskDispatcher;
import app.callbacks.TabConfig;
import app.coach.CoachItemUiModel;
import app.feed.ContentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common_ui.business_components.common.coach.coach_list.CoachList;
import common_ui.business_components.videos_training.sildeshow.Slideshow;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import models.domain.booking.Instructor;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoCategory;
import models.domain.videos_training.VideoHomepage;

import ui.binding.CoachListScreenBinding;
import ui.binding.TitleToolbarBinding;

public final class HomepageStateCollector implements FlowCollector<Object> {
    public final VideoHomepageFragment fragment;

    public HomepageStateCollector(VideoHomepageFragment videosTrainingFragment) {
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        VideoHomepageFragment videosTrainingFragment = this.fragment;
        UiResource uiResource = (UiResource) obj;
        int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
        if (uiResource instanceof UiResource.Loading) {
            videosTrainingFragment.showProgressDialog();
        } else if (uiResource instanceof UiResource.Error) {
            videosTrainingFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            videosTrainingFragment.handleHttpError(error.getHttpException(), error.getMessage(), new TaskDispatcher(videosTrainingFragment, 27));
        } else if (uiResource instanceof UiResource.Success) {
            videosTrainingFragment.dismissDialog();
            UiResource.Success success = (UiResource.Success) uiResource;
            // Stored on the fragment before any view work, so they are set even if a later binding
            // check throws.
            videosTrainingFragment.categories = ((VideoHomepage) success.getData()).getVideoCategories();
            videosTrainingFragment.instructors = ((VideoHomepage) success.getData()).getCoaches();
            VideoHomepage videoHomepage = (VideoHomepage) success.getData();
            Video featuredVideo = videoHomepage.getFeaturedVideo();
            // Without a featured video the slideshow's visibility is left unchanged, so it stays
            // as the layout or an earlier emission left it.
            if (featuredVideo != null) {
                CoachListScreenBinding visibilityBinding = videosTrainingFragment.binding;
                if (visibilityBinding == null) {
                    // Kotlin lateinit contract: reading binding before it is assigned throws
                    // UninitializedPropertyAccessException; the following throw null is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View slideshowView = visibilityBinding.videoSlideshow;
                Intrinsics.checkNotNullExpressionValue(slideshowView, "videoSlideshow");
                slideshowView.setVisibility(0);
                CoachListScreenBinding slideshowBinding = videosTrainingFragment.binding;
                if (slideshowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                List slides = CollectionsKt.listOf(UiMappers.toVideoUiModel(featuredVideo));
                // Bound to the featured video, so the slide's callbacks emit events about that
                // video.
                VideoActionCallback videoActionCallback = new VideoActionCallback(videosTrainingFragment, featuredVideo);
                Slideshow slideshow = slideshowBinding.videoSlideshow;
                TitleToolbarBinding titleToolbarBinding = slideshow.getBinding();
                // The slideshow's binding exposes its pager through the toolbar field and its page
                // tabs through the title field, so both are cast to their real widget types.
                ViewPager2 viewPager2 = (ViewPager2) titleToolbarBinding.toolbar;
                Context context = slideshow.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                viewPager2.setAdapter(new ContentAdapter(context, slides, videoActionCallback));
                if (slides.size() > 1) {
                    TabLayout tabLayout = (TabLayout) titleToolbarBinding.title;
                    Intrinsics.checkNotNullExpressionValue(tabLayout, "slideshowTabs");
                    tabLayout.setVisibility(0);
                    new TabLayoutMediator(tabLayout, (ViewPager2) titleToolbarBinding.toolbar, new TabConfig(16)).attach();
                }
            }
            CoachListScreenBinding titleBinding = videosTrainingFragment.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every success switches the title to the screen-title text style.
            titleBinding.titleText.setTextAppearance(R.style.text_screen_title);
            CoachListScreenBinding shadowBinding = videosTrainingFragment.binding;
            if (shadowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A zero radius removes any shadow layer from the title text.
            shadowBinding.titleText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            CoachListScreenBinding coachesVisibilityBinding = videosTrainingFragment.binding;
            if (coachesVisibilityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View coachesView = coachesVisibilityBinding.videoListCoaches;
            Intrinsics.checkNotNullExpressionValue(coachesView, "videoListCoaches");
            coachesView.setVisibility(0);
            CoachListScreenBinding coachesBinding = videosTrainingFragment.binding;
            if (coachesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoachList coachList = coachesBinding.videoListCoaches;
            Intrinsics.checkNotNullExpressionValue(coachList, "videoListCoaches");
            List<Instructor> coaches = videoHomepage.getCoaches();
            // Sized to the coach count; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(coaches, 10));
            for (Instructor instructor : coaches) {
                Intrinsics.checkNotNullParameter(instructor, "<this>");
                // Each Instructor becomes a row model that carries only its id, avatar URL and
                // first name.
                arrayList.add(new CoachItemUiModel(instructor.getId(), instructor.getAvatarUrl(), instructor.getFirstName()));
            }
            int defaultIndex = CoachList.DEFAULT_INDEX;
            String string = coachList.getContext().getString(R.string.coach_list_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The fragment itself is passed to bindCoaches along with the localized title and the
            // mapped rows.
            coachList.bindCoaches(string, arrayList, videosTrainingFragment);
            CoachListScreenBinding categoriesBinding = videosTrainingFragment.binding;
            if (categoriesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Iterable videoCategories = videoHomepage.getVideoCategories();
            ArrayList arrayList2 = new ArrayList();
            // Only categories that contain at least one video are listed
            for (Object next : videoCategories) {
                // For categories holding 3, 0 and 2 videos, the filtered list keeps two entries,
                // the first and the third, in their original order.
                if (!((VideoCategory) next).getVideoCatalog().isEmpty()) {
                    arrayList2.add(next);
                }
            }
            // VideosFragmentHandler with id 0 turns an int it receives into a
            // VideoCategorySelected event on the fragment.
            ContentAdapter contentAdapter = new ContentAdapter(arrayList2, videosTrainingFragment, new VideosFragmentHandler(videosTrainingFragment, 0));
            categoriesBinding.videoCategoryList.setAdapter(contentAdapter);
        }
        return unit;
    }
}
