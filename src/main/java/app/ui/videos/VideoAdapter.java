package app.ui.videos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.SessionAdapterHolder;
import recycler.ViewHolder;

import common_ui.business_components.videos_training.video_list.VideoCard;

import app.video.ui.ItemRouter;

import app.model.VideoUIModel;

import events.VisibilityListener;

import fr.metabolik.memberapp.R;

import listeners.AdvantageToggleListener;

import java.util.Collection;
import java.util.List;

import models.domain.videos_training.Video;

import views.IntTextBuilder;

import util.Checks;

import shared.AppEvent;

/**
 * Shows videos as cards. showActions is passed to every card at bind time.
 */
public final class VideoAdapter extends SessionAdapterHolder {
    public List<Video> videoItems;
    public final boolean showActions;
    public final VisibilityListener listener;

    public VideoAdapter(List videoItems, boolean z, VideoItemCallback videoItemCallback) {
        super();
        Checks.checkParameterNotNull(videoItems, "videoItems");
        this.videoItems = videoItems;
        this.showActions = z;
        this.listener = videoItemCallback;
    }

    @Override
    public final int getItemCount() {
        return ((Collection) this.videoItems).size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        View rootView = videoViewHolder.itemView;
        // A null item view throws a named exception before the cast to VideoCard.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        VideoCard cardView = (VideoCard) rootView;
        // The click handlers use the video at the holder's adapter position. The displayed model
        // comes from i.
        int adapterPosition = videoViewHolder.getAdapterPosition();
        Video video = (Video) this.videoItems.get(adapterPosition);
        VideoUIModel uiModel = AppEvent.toUiModel((Video) this.videoItems.get(i));

        ItemRouter itemRouter = new ItemRouter(3, this, video);

        int index = VideoCard.DEFAULT_INDEX;
        cardView.bindVideoInfo(uiModel, this.showActions, itemRouter, false);

        AdvantageToggleListener advantageToggleListener = new AdvantageToggleListener(18, this, video);
        cardView.setOnClickListener(advantageToggleListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // Inflated without attaching, since the RecyclerView adds the view itself.
        View view = IntTextBuilder.inflate(recyclerView, "parent", R.layout.video_item, recyclerView, false);

        Checks.checkNotNull(view);
        return new VideoViewHolder(view);
    }
}
