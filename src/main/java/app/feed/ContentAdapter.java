/*
 * Binds five kinds of home and video lists in one RecyclerView adapter: a news feed with an
 * optional leading empty item, a slideshow of videos, full news cards, playlist episodes, and
 * video category rows. The constructor used fixes viewType, and every overridden method branches
 * on it. host and callbacks are untyped Objects that each branch casts back to the type it
 * expects. onCreateViewHolder inflates the layout for the mode. onBindViewHolder then finds child
 * views, fills them from the item at the position and attaches click listeners that call back into
 * this adapter or its callbacks.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.actions.ContentAdapterKt;

import app.video.ViewMarginCalculator;

import display.DisplayType;

import callbacks.CallbackDispatcher;

import app.video.detail.PlayListItemViewHolder;
import app.video.detail.VideoSelectionHandler;

import app.video.ItemRouter;

import app.home.EmptyItemHolder;
import app.home.VideoActionCallback;
import app.home.VideoHomepageFragment;
import app.home.VideosFragmentHandler;

import app.news.NewsItemActions;

import listeners.AdvantageToggleListener;

import app.model.EmptyFeedItem;
import app.model.FeedItem;
import app.model.NewsUIModel;
import app.model.VideoUIModel;

import app.videolist.ListType;
import app.videolist.PlayListItemState;

import app.ui.click.PlayButtonClickListener;

import app.datepicker.DateClickListener;

import app.news2.PlaceholderViewModelBase;

import mappers.UiMappers;
import events.NewsListClicked;
import extensions.Extensions;



import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.home.FavoriteButton;
import common_ui.business_components.home.NewsCard;
import common_ui.business_components.videos_training.playing_button.PlayListButton;
import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.business_components.videos_training.tags.TagBadgeSeries;
import common_ui.business_components.videos_training.video_list.PlayListItem;
import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.tags.TagBadge;

import fr.metabolik.memberapp.R;

import homepage.HomeItemClickHandler;

import membership.adapters.TagViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CoachFollowBinding;
import ui.binding.ExperienceCardBinding;

import ui.binding.LoadingViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import models.domain.home.News;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoCategory;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode chosen by the constructor, 0 to 4; mode 4 falls to the default branches. The casts of
     * host, callbacks, items and holders are only valid for the mode that set them.
     */
    public final int viewType;
    /**
     * Mode-specific object: a fixed NewsLayout in mode 0, a Context in mode 1, and the second
     * constructor argument otherwise; onBindViewHolder casts it according to viewType.
     */
    public final Object host;
    /**
     * Holds the caller's list as given, not a copy, so later changes to it show in the next count
     * and bind. Elements are FeedItem, VideoUIModel, News, Video or VideoCategory, depending on
     * the mode.
     */
    public final List items;
    /**
     * Listener for the mode; in mode 0 it is the HomeItemClickHandler that ItemClickListener and
     * the empty item's click read through this field.
     */
    public final Object callbacks;

    /**
     * Mode 4: each item is a VideoCategory shown as a VideoList row in the video_category_item
     * layout.
     */
    public ContentAdapter(ArrayList feedItems, VideoHomepageFragment fragment, VideosFragmentHandler listener) {
        this.viewType = 4;
        this.items = feedItems;
        this.host = fragment;
        this.callbacks = listener;
    }

    /**
     * Mode 2: each item is a News mapped to a NewsUIModel and shown in a NewsCard.
     */
    public ContentAdapter(ArrayList models, CallbackDispatcher controlComponent, Function2 tagClickListener) {
        this.viewType = 2;
        this.items = models;
        this.host = controlComponent;
        this.callbacks = tagClickListener;
    }

    /**
     * Mode 3: each item is a Video shown as a PlayListItem episode; the same handler type is
     * accepted for both host and callbacks.
     */
    public ContentAdapter(List categories, VideoSelectionHandler fragment, VideoSelectionHandler playListItemListener) {
        this.viewType = 3;
        this.items = categories;
        this.host = fragment;
        this.callbacks = playListItemListener;
    }

    /**
     * Mode 1: each item is a VideoUIModel on a slideshow slide; the Context given here is used to
     * build each description text.
     */
    public ContentAdapter(Context context, List items, VideoActionCallback listener) {
        this.viewType = 1;
        this.host = context;
        this.items = items;
        this.callbacks = listener;
    }

    /**
     * Mode 0: the news feed. host is fixed to NewsLayout.LARGE, whose layoutId and emptyLayoutId
     * decide what getItemViewType returns.
     */
    public ContentAdapter(HomeItemClickHandler listener, ArrayList models) {
        this.viewType = 0;
        this.host = NewsLayout.LARGE;
        this.items = models;
        this.callbacks = listener;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same way, so the row count is always the size of the held list.
        switch (this.viewType) {
            case 0:
                return ((Collection) this.items).size();
            case 1:
                return ((Collection) this.items).size();
            case 2:
                return ((Collection) this.items).size();
            case 3:
                return ((Collection) this.items).size();
            default:
                return ((Collection) this.items).size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Only mode 0 varies its view type, and it returns a layout resource ID rather than a
        // small index: emptyLayoutId for an EmptyFeedItem, layoutId otherwise. onCreateViewHolder
        // inflates that ID directly. Other modes always return 0 and inflate a fixed layout.
        switch (this.viewType) {
            case 0:
                boolean isEmpty = this.items.get(i) instanceof EmptyFeedItem;
                NewsLayout newsLayout = (NewsLayout) this.host;
                return isEmpty ? newsLayout.emptyLayoutId : newsLayout.layoutId;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String resourceName;
        ListType listType;
        Object found;
        boolean isSerie;
        int type = this.viewType;
        Object host = this.host;
        List list = this.items;
        switch (type) {
            case 0:
                // Mode 0: a NewsUIModel fills a medium or large card. An EmptyFeedItem only gets a
                // click listener, and any other FeedItem is left as inflated.
                EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
                FeedItem feedItem = (FeedItem) list.get(i);
                NewsLayout newsLayout = (NewsLayout) host;
                boolean isNews = feedItem instanceof NewsUIModel;
                View view = holder.itemView;
                if (isNews) {
                    NewsUIModel newsUIModel = (NewsUIModel) feedItem;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String eventDateText = newsUIModel.getEventDateText(context, false);
                    String imageUrl = newsUIModel.imageUrl;
                    String title = newsUIModel.title;
                    // Ordinal 0 binds the medium card views and ordinal 1 the large ones; any
                    // other ordinal binds nothing and returns.
                    switch (newsLayout.ordinal()) {
                        case 0:
                            // Each required view is looked up in turn, and missingId moves to the
                            // first one that is null, so the exception names exactly that view. If
                            // the card itself is missing, missingId still holds the card's ID.
                            int missingId = R.id.news_list_item_medium_card;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.news_list_item_medium_card);
                            if (materialCardView != null) {
                                TagBadge tagBadge = (TagBadge) ViewBindings.findChildViewById(view, R.id.news_list_item_medium_event_date);
                                if (tagBadge != null) {
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.news_list_item_medium_image);
                                    if (appCompatImageView != null) {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.news_list_item_medium_title);
                                        if (textView != null) {
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            Extensions.setTextOrHide(tagBadge, eventDateText);
                                            textView.setText(title);
                                            Extensions.loadImage(appCompatImageView, imageUrl, null);
                                            // In the medium layout only the card takes the click,
                                            // not the whole row; both listener kinds open the news
                                            // by its id.
                                            materialCardView.setOnClickListener(new ItemClickListener(this, feedItem, 1));
                                            return;
                                        }
                                        missingId = R.id.news_list_item_medium_title;
                                    } else {
                                        missingId = R.id.news_list_item_medium_image;
                                    }
                                } else {
                                    missingId = R.id.news_list_item_medium_event_date;
                                }
                            }
                            // Resolves the ID to its resource name for the message, so binding
                            // fails with the name of the absent view rather than skipping the
                            // item.
                            String resourceName2 = view.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                        case 1:
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guide_line);
                            if (guideline != null) {
                                TagBadge tagBadge2 = (TagBadge) ViewBindings.findChildViewById(view, R.id.news_list_item_large_event_date);
                                if (tagBadge2 != null) {
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.news_list_item_large_image);
                                    if (appCompatImageView2 != null) {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.news_list_item_large_title);
                                        if (textView2 != null) {
                                            MaterialCardView materialCardView2 = (MaterialCardView) view;
                                            Extensions.setTextOrHide(tagBadge2, eventDateText);
                                            textView2.setText(title);
                                            Extensions.loadImage(appCompatImageView2, imageUrl, null);
                                            // In the large layout the root view itself is the card
                                            // and takes the click.
                                            view.setOnClickListener(new ItemClickListener(this, feedItem, 0));
                                            return;
                                        }
                                        resourceName = view.getResources().getResourceName(R.id.news_list_item_large_title);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    resourceName = view.getResources().getResourceName(R.id.news_list_item_large_image);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                resourceName = view.getResources().getResourceName(R.id.news_list_item_large_event_date);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            resourceName = view.getResources().getResourceName(R.id.guide_line);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else if (feedItem instanceof EmptyFeedItem) {
                    // The leading empty item opens the whole news list.
                    view.setOnClickListener(v -> ((HomeItemClickHandler) callbacks).homeFragment.emitEvent(NewsListClicked.INSTANCE));
                    return;
                }
                return;
            case 1:
                // Mode 1: looks up the play button, image, info text, series badge and title with
                // the same first-missing-view rule as mode 0. It then binds the VideoUIModel at
                // the position.
                View view2 = viewHolder.itemView;
                int missingId2 = R.id.play_button;
                PlayingButton playingButton = (PlayingButton) ViewBindings.findChildViewById(view2, R.id.play_button);
                if (playingButton != null) {
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.slideshow_item_image);
                    if (appCompatImageView3 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.slideshow_item_info);
                        if (textView3 != null) {
                            TagBadgeSeries tagBadgeSeries = (TagBadgeSeries) ViewBindings.findChildViewById(view2, R.id.slideshow_item_series);
                            if (tagBadgeSeries != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, R.id.slideshow_item_title);
                                if (textView4 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                                    VideoUIModel videoUIModel2 = (VideoUIModel) list.get(i);
                                    if (videoUIModel2.isSerie) {
                                        isSerie = true;
                                    } else {
                                        isSerie = false;
                                    }
                                    // 8 is View.GONE and 0 is View.VISIBLE, so for a video that is
                                    // not a series the badge takes no space.
                                    tagBadgeSeries.setVisibility(!isSerie ? 8 : 0);
                                    String title2 = videoUIModel2.title;
                                    textView4.setText(title2);
                                    // host is the Context passed to the mode 1 constructor; the
                                    // row's own context is not used for the description.
                                    Context context2 = (Context) host;
                                    textView3.setText(videoUIModel2.getDescription(context2));
                                    String imageUrl2 = videoUIModel2.imageUrl;
                                    Extensions.loadImage(appCompatImageView3, imageUrl2, null);
                                    // The slide and its play button each get a listener built from
                                    // this adapter and the position i; the slide's listener also
                                    // takes kind 1.
                                    constraintLayout.setOnClickListener(new DateClickListener(this, i, 1));
                                    playingButton.setOnPlayClickListener(new NewsItemActions(this, i));
                                    return;
                                }
                                missingId2 = R.id.slideshow_item_title;
                            } else {
                                missingId2 = R.id.slideshow_item_series;
                            }
                        } else {
                            missingId2 = R.id.slideshow_item_info;
                        }
                    } else {
                        missingId2 = R.id.slideshow_item_image;
                    }
                }
                // Reached only when a lookup returned null; missingId2 names the first view not
                // found.
                String resourceName3 = view2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 2:
                // Mode 2: the root view must be a NewsCard. Its binding's fields are used under
                // the names shown, each cast to the widget it holds here.
                PlaceholderViewModelBase placeholderViewModelBase = ((PlaceholderViewModelBase) viewHolder);
                View rootView = placeholderViewModelBase.itemView;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                NewsCard newsCard = (NewsCard) rootView;
                // The domain News is mapped again on each bind, so texts such as the published
                // date are formatted fresh with the card's context every time.
                NewsUIModel newsUiModel = UiMappers.toNewsUiModel((News) list.get(i));
                // This NewsItemActions for position i goes to the FavoriteButton with the current
                // likes and liked flag; the card click gets a DateClickListener with kind 5.
                NewsItemActions model = new NewsItemActions(this, i);
                CoachFollowBinding coachFollowBinding = newsCard.binding;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) coachFollowBinding.imgCover;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "newsCardImage");
                String imageUrl3 = newsUiModel.imageUrl;
                Extensions.loadImage(appCompatImageView4, imageUrl3, null);
                ((TextView) coachFollowBinding.layoutCoachInfo).setText(newsUiModel.title);
                ((TextView) coachFollowBinding.tvCoachName).setText(newsUiModel.text);
                TextView textView5 = (TextView) coachFollowBinding.tvCoachToFollow;
                Context context3 = newsCard.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                textView5.setText(newsUiModel.getPublishedDateText(context3));
                TagBadge tagBadge3 = (TagBadge) coachFollowBinding.citationLayout;
                Intrinsics.checkNotNullExpressionValue(tagBadge3, "newsCardEventDate");
                Context context5 = newsCard.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                // The event date text is requested with flag true here, while mode 0 passes false.
                Extensions.setTextOrHide(tagBadge3, newsUiModel.getEventDateText(context5, true));
                ((FavoriteButton) coachFollowBinding.followedCoachContainer).bind(newsUiModel.likes, newsUiModel.isLiked, model);
                newsCard.setOnClickListener(new DateClickListener(this, i, 5));
                return;
            case 3:
                // Mode 3: binds a Video into a PlayListItem. The title comes from
                // video_format_title_episode with the episode order and title as two string
                // arguments, for example order 3 passed as "3".
                PlayListItemViewHolder holder2 = (PlayListItemViewHolder) viewHolder;
                Video item = (Video) list.get(i);
                Intrinsics.checkNotNullParameter(item, "video");
                LoadingViewBinding itemBinding = holder2.binding;
                PlayListItem listItem = (PlayListItem) itemBinding.root;
                VideoUIModel homeVideoData = UiMappers.toVideoUiModel(item);
                // Listeners use the adapter held by the view holder, which onCreateViewHolder sets
                // to this adapter.
                ContentAdapter adapter = holder2.adapter;
                ContentAdapterKt contentAdapterKt = new ContentAdapterKt(4, adapter, item);
                ExperienceCardBinding actExperienceSessionBinding = listItem.getBinding();
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) actExperienceSessionBinding.coverImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "videoListItemImage");
                String imageUrl4 = homeVideoData.imageUrl;
                Extensions.loadImage(appCompatImageView5, imageUrl4, null);
                ((TextView) actExperienceSessionBinding.title).setText(listItem.getResources().getString(R.string.video_format_title_episode, new Object[]{String.valueOf(homeVideoData.order), homeVideoData.title}));
                Context context6 = listItem.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                String description = homeVideoData.getDescription(context6);
                actExperienceSessionBinding.subtitle.setText(description);
                PlayListButton playListButton = (PlayListButton) actExperienceSessionBinding.playButton;
                // The play button gets a PlayButtonClickListener (kind 0) around a
                // ViewMarginCalculator (kind 2) around the ContentAdapterKt (kind 4) that holds
                // the adapter and this Video.
                ViewMarginCalculator viewMarginCalculator = new ViewMarginCalculator(contentAdapterKt, 2);
                playListButton.getBinding().button.setOnClickListener(new PlayButtonClickListener(viewMarginCalculator, 0));
                PlayListItemState state;
                // An already seen video is shown in REPLAY state, others in DEFAULT. Setting it in
                // both branches on every bind keeps a recycled row from showing the previous
                // video's state.
                if (item.getAlreadySeen()) {
                    state = PlayListItemState.REPLAY;
                } else {
                    state = PlayListItemState.DEFAULT;
                }
                listItem.setState(state);
                // A tap on the rest of the row goes to an AdvantageToggleListener with kind 20,
                // the adapter and the video.
                listItem.setOnClickListener(new AdvantageToggleListener(20, adapter, item));
                return;
            default:
                // Mode 4, reached for any viewType other than 0 to 3: the root must be a VideoList
                // filled from one VideoCategory.
                EmptyItemHolder holder3 = (EmptyItemHolder) viewHolder;
                View itemView = holder3.itemView;
                if (itemView == null) {
                    throw new NullPointerException("rootView");
                }
                VideoList videoList = (VideoList) itemView;
                VideoCategory categoryData = (VideoCategory) list.get(i);
                List<Video> videos = categoryData.getVideoCatalog();
                String categoryTitle = categoryData.getTitle();
                // Initial capacity is the video count, because collectionSizeOrDefault returns the
                // size of a Collection and uses 10 only for other iterables.
                ArrayList videoUiModelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(videos, 10));

                for (Video video : videos) {
                    videoUiModelList.add(UiMappers.toVideoUiModel(video));
                }
                DisplayType displayType = categoryData.getDisplayType();
                Intrinsics.checkNotNullParameter(displayType, "displayType");
                found = null;
                // Picks the first ListType whose displayType equals the category's, so the order
                // of ListType.values() decides when several match.
                for (Object listTypeObj : ListType.values()) {
                    if (((ListType) listTypeObj).displayType == displayType) {
                        found = listTypeObj;
                        break;
                    }
                }
                ListType listType2 = (ListType) found;
                // A display type with no matching ListType falls back to MEDIUM instead of
                // failing.
                if (listType2 == null) {
                    listType = ListType.MEDIUM;
                } else {
                    listType = listType2;
                }
                boolean playable = categoryData.getHasDirectPlay();
                ItemRouter itemClickCallback = new ItemRouter(3, this, holder3);
                // True when the category holds fewer videos than its horizontal limit. For
                // example, 3 videos with a limit of 5 give true, and 5 with 5 give false.
                boolean belowLimit = videos.size() < categoryData.getHorizontalLimit();
                // Row clicks go to an ItemRouter with kind 3 holding this adapter and the holder.
                VideoList.Companion.populate(videoList, categoryTitle, videoUiModelList, listType, playable, itemClickCallback, true, belowLimit);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creates a holder for the mode. Inflating with attachToRoot false lets RecyclerView add
        // the view itself while the parent still supplies layout params.
        switch (this.viewType) {
            case 0:
                // i is the layout resource ID from getItemViewType, so the empty item and the news
                // cards each inflate their own layout.
                return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
            case 1:
                return new TagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slideshow_item, viewGroup, false), (Object) null);
            case 2:
                return new PlaceholderViewModelBase(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_news_item, viewGroup, false));
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_playlist_item, viewGroup, false);
                if (view2 == null) {
                    throw new NullPointerException("rootView");
                }
                PlayListItem playListItem = (PlayListItem) view2;
                // The inflated root is a PlayListItem, passed twice to the binding with kind 15;
                // PlayListItemViewHolder keeps this adapter for use when binding.
                LoadingViewBinding itemBinding = new LoadingViewBinding(15, playListItem, playListItem);
                return new PlayListItemViewHolder(this, itemBinding);
            default:
                return new EmptyItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_category_item, viewGroup, false));
        }
    }
}
