/*
 * Shows a list of Video items as VideoCard rows in a RecyclerView. Each row is inflated from the
 * video_item layout, bound from a UI model mapped from the video at its position, and given
 * handlers built around that same Video and this adapter. showActions is passed to every card, and
 * listener keeps the callback given at construction. videoItems is a public field that can be
 * replaced, and getItemCount reads it on each call; nothing here notifies the RecyclerView when it
 * changes.
 */
package app.ui.videos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import common_ui.business_components.videos_training.video_list.VideoCard;

import app.video.ItemRouter;

import app.model.VideoUIModel;

import events.VisibilityListener;

import fr.metabolik.memberapp.R;

import listeners.AdvantageToggleListener;

import java.util.Collection;
import java.util.List;

import models.domain.videos_training.Video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import mappers.UiMappers;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Video> videoItems;
    public final boolean showActions;
    public final VisibilityListener listener;

    public VideoAdapter(List videoItems, boolean z, VideoItemCallback videoItemCallback) {
        super();
        Intrinsics.checkNotNullParameter(videoItems, "videoItems");
        this.videoItems = videoItems;
        this.showActions = z;
        this.listener = videoItemCallback;
    }

    @Override
    public final int getItemCount() {
        return ((Collection) this.videoItems).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        View rootView = videoViewHolder.itemView;
        // itemView must be the VideoCard root of video_item, because the cast below throws for any
        // other view type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        VideoCard cardView = (VideoCard) rootView;
        // The click handlers use the video at the bind position i. The displayed model
        // comes from i.
        Video video = (Video) this.videoItems.get(i);
        VideoUIModel uiModel = UiMappers.toVideoUiModel((Video) this.videoItems.get(i));

        // The router and the click listener both receive this adapter and the bound Video, so card
        // actions target the item shown at this position.
        ItemRouter itemRouter = new ItemRouter(3, this, video);

        cardView.bindVideoInfo(uiModel, this.showActions, itemRouter, false);

        AdvantageToggleListener advantageToggleListener = new AdvantageToggleListener(18, this, video);
        cardView.setOnClickListener(advantageToggleListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters resolve.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.video_item, recyclerView, false);

        Intrinsics.checkNotNull(view);
        return new VideoViewHolder(view);
    }
}
