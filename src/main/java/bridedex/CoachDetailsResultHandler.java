/*
 * Turns each UiResource emitted by a flow into changes on BrideDexFragment, with the variant
 * chosen at construction deciding which part of the screen reacts. emit casts every value and
 * passes it to handleResource, which returns Unit at once without suspending. The next-session and
 * video branches hide their loader on Error or Success and then show or hide their container
 * according to the data. Booking and cancellation results are handed back to static fragment
 * helpers along with a flag. In the next-session and video branches, Loading and any other
 * resource type leave the views untouched.
 */
package bridedex;

import android.view.View;

import apis.UiResource;

import app.booking.ui.BookingSlotAdapter;

import kotlin.collections.CollectionsKt;

import common_ui.business_components.videos_training.video_list.VideoList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import mappers.UiMappers;

import models.domain.booking.BookingSlot;
import models.domain.videos_training.Video;

import kotlin.Unit;

import utils.AppUtils;

import app.video.ItemRouter;

import app.videolist.ListType;

/**
 * Collects UiResource emissions for BrideDexFragment: variant 0 shows the next session, 1 and 4
 * booking results, 2 and 3 cancellation results, any other the coach's videos.
 */
public final class CoachDetailsResultHandler implements FlowCollector {
    public final int variant;
    public final BrideDexFragment fragment;

    public CoachDetailsResultHandler(BrideDexFragment brideDexFragment, int variant) {
        this.variant = variant;
        this.fragment = brideDexFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            case 1:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            case 2:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            case 3:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            case 4:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            default:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
        }
    }

    public final Object handleResource(UiResource uiResource) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // 8 is View.GONE and 0 is View.VISIBLE; visibility starts as GONE and is switched to
        // VISIBLE only when a next session exists.
        int visibility = 8;
        BrideDexFragment brideDexFragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    BrideDexFragment.Companion companion = BrideDexFragment.Companion;
                    // Error hides both the loader and the whole next-session block instead of
                    // showing a message.
                    if (uiResource instanceof UiResource.Error) {
                        View animationLoader = brideDexFragment.getBinding().sessionLoader.animationLoader;
                        animationLoader.setVisibility(8);
                        View container = brideDexFragment.getBinding().coachNextSessionContainer;
                        container.setVisibility(8);
                    } else if (uiResource instanceof UiResource.Success) {
                        View animationLoader = brideDexFragment.getBinding().sessionLoader.animationLoader;
                        animationLoader.setVisibility(8);
                        BookingSlot data = (BookingSlot) ((UiResource.Success) uiResource).getData();
                        View container;
                        // A null payload means there is no upcoming session, so the container
                        // stays GONE. A non-null slot replaces the adapter's items with the list
                        // AppUtils.toItems builds from it, and then the container is shown.
                        if (data != null) {
                            BookingSlotAdapter sessionAdapter = brideDexFragment.sessionAdapter;
                            sessionAdapter.replaceItems(AppUtils.toItems(data));
                            container = brideDexFragment.getBinding().coachNextSessionContainer;
                            visibility = 0;
                        } else {
                            container = brideDexFragment.getBinding().coachNextSessionContainer;
                        }
                        container.setVisibility(visibility);
                    }
                    return unit;
                }
            case 1:
                // Variants 1 and 4 both report booking results and differ only in the flag they
                // pass; variants 2 and 3 do the same for cancellations.
                BrideDexFragment.handleBookingResult(brideDexFragment, uiResource, false);
                return unit;
            case 2:
                BrideDexFragment.handleCancellationResult(brideDexFragment, uiResource, false);
                return unit;
            case 3:
                BrideDexFragment.handleCancellationResult(brideDexFragment, uiResource, true);
                return unit;
            case 4:
                BrideDexFragment.handleBookingResult(brideDexFragment, uiResource, true);
                return unit;
            default:
                {
                    BrideDexFragment.Companion companion = BrideDexFragment.Companion;
                    // This is the same Error handling as in the next-session branch, applied to
                    // the video loader and the video container.
                    if (uiResource instanceof UiResource.Error) {
                        View animationLoader = brideDexFragment.getBinding().videoLoader.animationLoader;
                        animationLoader.setVisibility(8);
                        View container = brideDexFragment.getBinding().brideDexVideosContainer;
                        container.setVisibility(8);
                    } else if (uiResource instanceof UiResource.Success) {
                        View animationLoader = brideDexFragment.getBinding().videoLoader.animationLoader;
                        animationLoader.setVisibility(8);
                        List data = (List) ((UiResource.Success) uiResource).getData();
                        // An empty video list hides the container, just as an Error does, so the
                        // section appears only when there is at least one video.
                        if (!data.isEmpty()) {
                            View container = brideDexFragment.getBinding().brideDexVideosContainer;
                            container.setVisibility(0);
                            VideoList videoList = brideDexFragment.getBinding().brideDexVideos;
                            String title = brideDexFragment.getString(R.string.coach_video);
                            // The list is presized to the source size when data is a Collection,
                            // with 10 as the fallback capacity otherwise; for example, 3 videos
                            // give a capacity of 3.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                            for (Video video : (Iterable<Video>) data) {
                                list.add(UiMappers.toVideoUiModel(video));
                            }
                            // ItemRouter is built from the original domain Video list rather than
                            // from the mapped models, and both lists keep the same order.
                            VideoList.Companion.populate(videoList, title, list, ListType.MEDIUM, false,
                                    new ItemRouter(0, data, brideDexFragment), true, false);
                        } else {
                            View container = brideDexFragment.getBinding().brideDexVideosContainer;
                            container.setVisibility(8);
                        }
                    }
                    return unit;
                }
        }
    }
}
