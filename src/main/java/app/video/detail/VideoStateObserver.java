/*
 * Collector for VideoSeriesDetailFragment with two modes picked by index. Index 0 takes the series
 * load result: Loading shows the loader and Error hides it. Success hides it, stores the video,
 * installs a new ContentAdapter for its episodes and refreshes the play label. Any other index
 * takes a list of viewed video ids and marks matching episodes as already seen. It relies on the
 * video stored by index 0, so a list that arrives before a successful load changes nothing.
 */
package app.video.detail;

import apis.UiResource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ContentAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

import models.domain.videos_training.Video;

import fr.drameza.memberapp.databinding.FragmentVideoSeriesDetailBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VideoStateObserver implements FlowCollector {
    public final int index;
    public final VideoSeriesDetailFragment owner;

    public VideoStateObserver(VideoSeriesDetailFragment videoSeriesDetailFragment, int i) {
        this.index = i;
        this.owner = videoSeriesDetailFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        int selector = this.index;
        VideoSeriesDetailFragment owner = this.owner;
        switch (selector) {
            case 0:
                UiResource uiResourceString = (UiResource) obj;
                if (uiResourceString instanceof UiResource.Loading) {
                    View animationLoader = owner.getBinding().loadingView.root;
                    Intrinsics.checkNotNullExpressionValue(animationLoader, "animationLoader");
                    animationLoader.setVisibility(0);
                } else if (uiResourceString instanceof UiResource.Error) {
                    View animationLoader2 = owner.getBinding().loadingView.root;
                    Intrinsics.checkNotNullExpressionValue(animationLoader2, "animationLoader");
                    animationLoader2.setVisibility(8);
                } else if (uiResourceString instanceof UiResource.Success) {
                    View animationLoader3 = owner.getBinding().loadingView.root;
                    Intrinsics.checkNotNullExpressionValue(animationLoader3, "animationLoader");
                    animationLoader3.setVisibility(8);
                    Video data = (Video) ((UiResource.Success) uiResourceString).getData();
                    // Stored even when null. A null video or a null episode list leaves the
                    // existing adapter in place.
                    owner.setVideo(data);
                    if (data != null) {
                        List<Video> episodes = data.getEpisodes();
                        if (episodes != null) {
                            FragmentVideoSeriesDetailBinding binding = owner.getBinding();
                            // A fresh adapter is built on every Success. It is wired with
                            // VideoSelectionHandler index 0 for episode selection and index 1 for
                            // play clicks.
                            ContentAdapter contentAdapter = new ContentAdapter(episodes, new VideoSelectionHandler(owner, 0), new VideoSelectionHandler(owner, 1));
                            binding.episodeList.setAdapter(contentAdapter);
                            owner.updatePlayLabel(episodes);
                        }
                    }
                }
                return unit;
            default:
                List viewedVideos = (List) obj;
                Video video = owner.getVideo();
                if (video != null) {
                    List<Video> episodes2 = video.getEpisodes();
                    if (episodes2 != null) {
                        if (viewedVideos != null) {
                            Iterator it = viewedVideos.iterator();
                            while (it.hasNext()) {
                                // Ids are read through Number, so Integer or Long elements both
                                // work; a Long is narrowed to int.
                                int id = ((Number) it.next()).intValue();
                                Iterator<Video> it2 = episodes2.iterator();
                                // Position of the episode with this id, or -1
                                int i = 0;
                                while (true) {
                                    if (it2.hasNext()) {
                                        // Linear search that stops at the first match. With
                                        // episode ids 10, 20 and 30, a viewed id of 20 gives
                                        // position 1, while an id of 99 gives -1 and is skipped.
                                        if (it2.next().getId() == id) {
                                            break;
                                        }
                                        i++;
                                    } else {
                                        i = -1;
                                        break;
                                    }
                                }
                                if (i >= 0) {
                                    episodes2.get(i).setAlreadySeen(true);
                                }
                            }
                        }
                        // The adapter is refreshed even when no id matched or the viewed list was
                        // null, and the play label is recomputed from the same episode list.
                        RecyclerView.Adapter adapter = owner.getBinding().episodeList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        owner.updatePlayLabel(episodes2);
                    }
                }
                return unit;
        }
    }
}
