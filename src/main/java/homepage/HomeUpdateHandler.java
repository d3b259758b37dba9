/*
 * Serves as one collector class for several homepage flows, with the variant fixed at construction
 * deciding how each emitted value is read. Variant 0 takes a UiResource of MainHomepage. On
 * success it fills the featured news, suggested coach, coach list, training experience, featured
 * video and video catalog; on error it dismisses the loading dialog and hands the HTTP error to
 * the fragment. Variant 2 renders a list of News, and variant 3 drives the booking reminder from a
 * nullable BookingSlot. Boolean values go through handleFlag and String values through handleId;
 * both switch again on the same variant. All output goes to the fragment's bindings, view models
 * and emitEvent.
 */
package homepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apis.UiResource;

import ui.binding.FragmentHomepageBinding;
import ui.binding.CoachFollowBinding;
import ui.binding.VideoListItemBinding;

import callbacks.FragmentCallback;


import app.coach.CoachItemUiModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;


import common_ui.business_components.home.CitationView;
import common_ui.business_components.home.FavoriteButton;
import common_ui.business_components.home.FeaturedNews;
import common_ui.business_components.home.NewsList;
import common_ui.business_components.videos_training.video_list.VideoCard;
import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.tags.TagBadge;

import kotlin.coroutines.Continuation;

import events.NewsListClicked;
import app.event.RequestSessionClicked;
import app.video.ItemRouter;
import listeners.AdvantageToggleListener;

import extensions.Extensions;

import app.feed.ContentAdapter;
import app.feed.NewsLayout;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel;
import fr.metabolik.memberapp.R;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import mappers.UiMappers;

import models.domain.booking.BookingSlot;
import models.domain.booking.SmallGroup;
import models.domain.home.Coach;
import models.domain.home.MainHomepage;
import models.domain.home.News;
import models.domain.home.VideoDrameZa;
import models.domain.user.Member;
import models.domain.videos_training.Video;




import org.joda.time.DateTime;

import app.model.EmptyFeedItem;
import app.model.NewsUIModel;
import app.model.VideoUIModel;

import app.videolist.ListType;


public final class HomeUpdateHandler implements FlowCollector<Object> {
    // Selects which homepage stream this collector handles.
    public final int variant;
    /**
     * Its binding and suggestedCoachBinding are read without null checks, so they must already be
     * set when the first value is emitted.
     */
    public final HomepageFragment fragment;

    /**
     * A variant outside 0 to 6 reaches emit's default branch, which expects a String and then
     * takes handleId's default path, loading a coach by id.
     */
    public HomeUpdateHandler(HomepageFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Handles each value synchronously and always returns Unit.INSTANCE. The continuation is
     * never used.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        HomepageFragment fragment = this.fragment;
        // Each case casts value to the type its flow emits, so a mismatched type throws
        // ClassCastException before any view is touched; a null Boolean in cases 1, 5 and 6 fails
        // on unboxing.
        switch (variant) {
            case 0: {
                UiResource resource = (UiResource) value;
                // A resource that is neither Success nor Error matches no branch and changes
                // nothing.
                if (resource instanceof UiResource.Success) {
                    UiResource.Success success = (UiResource.Success) resource;
                    News featuredNews = ((MainHomepage) success.getData()).getFeaturedNews();
                    // Without featured news the block keeps whatever it showed before; nothing is
                    // hidden here.
                    if (featuredNews != null) {
                        FragmentHomepageBinding binding = fragment.binding;
                        NewsUIModel model = UiMappers.toNewsUiModel(featuredNews);
                        // Only non-default news gets a favourite button; for default news the
                        // button's visibility is not changed here.
                        boolean showFavorite = !featuredNews.getDefaultNews();
                        LikeToggleListener favoriteHandler = new LikeToggleListener(featuredNews, fragment, 0);
                        FragmentCallback imageCallback = new FragmentCallback(fragment, 26);
                        FeaturedNews featuredNewsView = binding.featuredNews;
                        // FeaturedNews uses a CoachFollowBinding, and each field is cast to the
                        // widget it holds here: imgCover is the cover image, layoutCoachInfo the
                        // title, tvCoachName the text, citationLayout a TagBadge for the date, and
                        // followedCoachContainer the FavoriteButton.
                        CoachFollowBinding newsBinding = featuredNewsView.binding;
                        AppCompatImageView image = (AppCompatImageView) newsBinding.imgCover;
                        Extensions.loadImage(image, model.imageUrl, imageCallback);
                        ((TextView) newsBinding.layoutCoachInfo).setText(model.title);
                        ((TextView) newsBinding.tvCoachName).setText(model.text);
                        TagBadge dateBadge = (TagBadge) newsBinding.citationLayout;
                        Context context = featuredNewsView.getContext();
                        Extensions.setTextOrHide(dateBadge, model.getEventDateText(context, true));
                        if (showFavorite) {
                            FavoriteButton favoriteButton = (FavoriteButton) newsBinding.followedCoachContainer;
                            // 0 is View.VISIBLE.
                            favoriteButton.setVisibility(0);
                            favoriteButton.bind(model.likes, model.isLiked, favoriteHandler);
                        }
                        FragmentHomepageBinding homeBinding = fragment.binding;
                        AdvantageToggleListener newsClickListener = new AdvantageToggleListener(14, fragment, featuredNews);
                        homeBinding.featuredNews.setOnClickListener(newsClickListener);
                    }
                    Coach coachToFollow = ((MainHomepage) success.getData()).getCoachToFollow();
                    if (coachToFollow == null) {
                        // No suggested coach: pick a random one from the list.
                        Collection<Coach> coaches = ((MainHomepage) success.getData()).getCoaches();
                        Random random = Random.Default;
                        Object picked;
                        pick: {
                            // An empty coach list makes picked null, which skips the whole
                            // suggested-coach block below.
                            if (coaches.isEmpty()) {
                                picked = null;
                            } else {
                                Iterable<Coach> iterable = coaches;
                                // The index falls in 0 to size minus 1; for example, with 3
                                // coaches nextInt(3) returns 0, 1 or 2.
                                int index = random.nextInt(coaches.size());
                                boolean isList = iterable instanceof List;
                                if (isList) {
                                    picked = ((List<Coach>) iterable).get(index);
                                } else {
                                    if (!isList) {
                                        if (index >= 0) {
                                            // Walks the iterator while counting positions. For
                                            // index 2 it reads the elements at positions 0, 1 and
                                            // 2, then breaks out of the labelled block with picked
                                            // holding the third element.
                                            Iterator<Coach> iterator = iterable.iterator();
                                            int position = 0;
                                            while (iterator.hasNext()) {
                                                picked = iterator.next();
                                                int next = position + 1;
                                                if (index == position) {
                                                    break pick;
                                                }
                                                position = next;
                                            }
                                        }
                                        // Reached only when iteration ends before position index
                                        // is reached.
                                        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
                                    }
                                    List<Coach> list = (List<Coach>) iterable;
                                    if (index < 0 || index > CollectionsKt.getLastIndex(list)) {
                                        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
                                    }
                                    picked = list.get(index);
                                }
                            }
                        }
                        // This is null only when the coach list was empty.
                        coachToFollow = (Coach) picked;
                    }
                    // The coach is stored in the home view model and also bound into the
                    // suggested-coach card.
                    if (coachToFollow != null) {
                        fragment.getHomeViewModel().setSelectedCoach(coachToFollow);
                        ((TextView) fragment.suggestedCoachBinding.tvCoachName).setText(coachToFollow.getFirstName());
                        AppCompatImageView cover = (AppCompatImageView) fragment.suggestedCoachBinding.imgCover;
                        Extensions.loadImage(cover, coachToFollow.getCoverUrl(), null);
                        String motto = coachToFollow.getMotto();
                        // A null or blank motto leaves the citation view untouched, so it keeps
                        // the visibility it already had.
                        if (motto != null && !StringsKt.isBlank(motto)) {
                            View citation = (CitationView) fragment.suggestedCoachBinding.citationLayout;
                            citation.setVisibility(0);
                            ((CitationView) fragment.suggestedCoachBinding.citationLayout).setContent(motto);
                        }
                    }
                    // The ambassador list is built from all coaches, including the one picked
                    // above. Each coach becomes a CoachItemUiModel of id, avatar URL and first
                    // name, and HomeItemClickHandler receives the same list in the same order.
                    List<Coach> coaches = ((MainHomepage) success.getData()).getCoaches();
                    FragmentHomepageBinding binding = fragment.binding;
                    String title = fragment.getString(R.string.our_ambassador_coaches);
                    // collectionSizeOrDefault returns coaches.size() here because coaches is a
                    // List; the 10 is used only for iterables that are not collections.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coaches, 10));
                    for (Coach coach : coaches) {
                        int id = coach.getId();
                        String avatarUrl = coach.getAvatarUrl();
                        String firstName = coach.getFirstName();
                        items.add(new CoachItemUiModel(id, avatarUrl, firstName));
                    }
                    HomeItemClickHandler coachHandler = new HomeItemClickHandler(fragment, coaches);
                    binding.coachesList.bindCoaches(title, items, coachHandler);
                    // The user's trainingxp feature right selects the TxConfig; without it the
                    // SdConfig is bound.
                    fragment.bindTrainingExperience(fragment.getMainViewModel().getUser().getFeaturesRight().getTrainingxp()
                            ? ((MainHomepage) success.getData()).getTxConfig()
                            : ((MainHomepage) success.getData()).getSdConfig());
                    Video featuredVideo = ((MainHomepage) success.getData()).getFeaturedVideo();
                    // Without a featured video, the card is left as it was and no selected video
                    // is stored.
                    if (featuredVideo != null) {
                        fragment.getHomeViewModel().setSelectedVideo(featuredVideo);
                        VideoCard card = fragment.binding.videoCard;
                        VideoUIModel videoModel = UiMappers.toVideoUiModel(featuredVideo);
                        ItemRouter videoHandler = new ItemRouter(1, featuredVideo, fragment);
                        card.bindVideoInfo(videoModel, true, videoHandler, false);
                    }
                    VideoDrameZa videoDrameza = ((MainHomepage) success.getData()).getVideoDrameza();
                    List<Video> videoCatalog;
                    if (videoDrameza != null) {
                        videoCatalog = videoDrameza.getVideoCatalog();
                    } else {
                        videoCatalog = null;
                    }
                    View videosView;
                    // Visibility is chosen here and applied once below to videosList. 8 is
                    // View.GONE, so a missing VideoDrameZa or an empty catalog hides the section.
                    int visibility = 0;
                    if (videoCatalog == null || videoCatalog.isEmpty()) {
                        videosView = fragment.binding.videosList;
                        visibility = 8;
                    } else {
                        FragmentHomepageBinding listBinding = fragment.binding;
                        String lessonsTitle = fragment.getString(R.string.video_lessons);
                        // videoItems is built in the same order as videoCatalog, so position i in
                        // the list shown matches element i of the list given to the ItemRouter
                        // below.
                        ArrayList videoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoCatalog, 10));
                        for (Video video : videoCatalog) {
                            videoItems.add(UiMappers.toVideoUiModel(video));
                        }
                        ListType listType = ListType.MEDIUM;
                        // videoDrameza cannot be null here, because a null one leaves
                        // videoCatalog null and takes the branch above.
                        boolean directPlay = videoDrameza.getDirectPlay();
                        ItemRouter catalogHandler = new ItemRouter(fragment, videoCatalog);
                        VideoList videosList = listBinding.videosList;
                        VideoList.Companion.populate(videosList, lessonsTitle, videoItems, listType, directPlay, catalogHandler, true, false);
                        videosView = fragment.binding.videosList;
                    }
                    // Setting 0 (View.VISIBLE) when the catalog is populated brings back a section
                    // that an earlier empty emission had hidden.
                    videosView.setVisibility(visibility);
                } else if (resource instanceof UiResource.Error) {
                    // The loading dialog is dismissed only when the host activity is a
                    // MainActivity. With any other activity, or none, that step is skipped, but
                    // the HTTP error is still handled.
                    FragmentActivity activity = fragment.getActivity();
                    MainActivity mainActivity;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.dismissLoadingDialog();
                    }
                    UiResource.Error error = (UiResource.Error) resource;
                    fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                }
                return result;
            }
            case 1: {
                handleFlag((Boolean) value);
                return result;
            }
            case 2: {
                // The list is raw, so a non-News element fails only at the cast inside the loop.
                List list = (List) value;
                FragmentHomepageBinding binding = fragment.binding;
                ArrayList uiModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (News news : (Iterable<News>) list) {
                    uiModels.add(UiMappers.toNewsUiModel(news));
                }
                NewsLayout feedListSize = NewsLayout.LARGE;
                HomeItemClickHandler homeItemClickHandler = new HomeItemClickHandler(fragment, list);
                NewsList featuredNewsList = binding.featuredNewsList;
                VideoListItemBinding newsListBinding = featuredNewsList.binding;
                ((TextView) newsListBinding.image).setText(featuredNewsList.getContext().getString(R.string.news_list_title));
                ((LinearLayout) newsListBinding.cardView).setOnClickListener(v -> homeItemClickHandler.homeFragment.emitEvent(NewsListClicked.INSTANCE));
                RecyclerView recyclerView = (RecyclerView) newsListBinding.playButton;
                ArrayList mutableItems = new ArrayList(uiModels);
                ArrayList feedItems = new ArrayList();
                // EmptyFeedItem goes first, so adapter position 0 holds no news and news i sits at
                // position i + 1; three news items give the adapter four entries.
                feedItems.add(EmptyFeedItem.INSTANCE);
                feedItems.addAll(mutableItems);
                recyclerView.setAdapter(new ContentAdapter(homeItemClickHandler, feedItems));
                return result;
            }
            case 3: {
                BookingSlot slot = (BookingSlot) value;
                Unit shown;
                // A null slot, or a slot without a start date, leaves shown null, and the block
                // below then hides the reminder.
                if (slot != null) {
                    DateTime startAt = slot.getStartAt();
                    if (startAt != null) {
                        // isTrainingExpVisible tracks the reminder: true when it is shown, false
                        // when it is hidden.
                        fragment.isTrainingExpVisible = true;
                        View reminderView = fragment.binding.reminderView;
                        reminderView.setVisibility(0);
                        String text;
                        // Compares the start with the current time. On the same day,
                        // reminder_today gets the group title and time; otherwise reminder_future
                        // gets a dd/MM/yy date, then title and time. The pattern H'h'mm turns
                        // 14:30 into 14h30 and 9:05 into 9h05.
                        if (UiMappers.isSameDay(startAt, new DateTime())) {
                            String format = fragment.getString(R.string.reminder_today);
                            Object[] args = new Object[2];
                            SmallGroup smallGroup = slot.getSmallGroup();
                            args[0] = smallGroup != null ? smallGroup.getTitle() : null;
                            args[1] = UiMappers.format(startAt, "H'h'mm");
                            text = String.format(format, Arrays.copyOf(args, 2));
                        } else {
                            String format = fragment.getString(R.string.reminder_future);
                            Object[] args = new Object[3];
                            args[0] = UiMappers.format(startAt, "dd/MM/yy");
                            SmallGroup smallGroup = slot.getSmallGroup();
                            args[1] = smallGroup != null ? smallGroup.getTitle() : null;
                            args[2] = UiMappers.format(startAt, "H'h'mm");
                            text = String.format(format, Arrays.copyOf(args, 3));
                        }
                        fragment.binding.reminderView.setText(text);
                        // Any non-null value marks that the reminder was filled, which skips the
                        // hide block.
                        shown = result;
                    } else {
                        shown = null;
                    }
                } else {
                    shown = null;
                }
                if (shown == null) {
                    fragment.isTrainingExpVisible = false;
                    View reminderView = fragment.binding.reminderView;
                    reminderView.setVisibility(8);
                }
                return result;
            }
            case 4: {
                handleId((String) value);
                return result;
            }
            case 5: {
                handleFlag((Boolean) value);
                return result;
            }
            case 6: {
                handleFlag((Boolean) value);
                return result;
            }
            default: {
                handleId((String) value);
                return result;
            }
        }
    }

    public final Object handleId(String id) {
        Unit result = Unit.INSTANCE;
        HomepageFragment fragment = this.fragment;
        switch (variant) {
            case 4: {
                // Removes the deeplink extra from the activity intent and sets clubsLiveData to 0
                // before requesting the news detail for id.
                fragment.requireActivity().getIntent().removeExtra("deeplink");
                fragment.getMainViewModel().clubsLiveData.setValue(0);
                HomeSharedViewModel model = fragment.getHomeViewModel();
                model.loadNewsDetail(id);
                return result;
            }
            default: {
                // Reached for variants other than 4, which from emit means any variant outside 0
                // to 6.
                HomeSharedViewModel model = fragment.getHomeViewModel();
                // No fetch is launched when the id is not a decimal int.
                fragment.requireActivity().getIntent().removeExtra("deeplink");
                // "42" parses to 42 and loads that coach; "4.2" or "abc" give null.
                Integer parsedId = StringsKt.toIntOrNull(id);
                if (parsedId != null) {
                    model.loadCoachById(parsedId);
                }
                return result;
            }
        }
    }

    /**
     * Called from emit's variants 1, 5 and 6, where 6 lands in the default branch. Only variant 5
     * reads flag.
     */
    public final Object handleFlag(boolean flag) {
        Unit result = Unit.INSTANCE;
        HomepageFragment fragment = this.fragment;
        switch (variant) {
            case 1: {
                // Marks the cached member as having a dematerialized pass and hides the pass
                // reminder, whatever the flag value; a null member skips only the marking.
                Member memberInfo = fragment.getMainViewModel().getUser().getMemberInfo();
                if (memberInfo != null) {
                    memberInfo.setHasDematerializedPass(true);
                }
                View reminderPassView = fragment.binding.reminderPassView;
                reminderPassView.setVisibility(8);
                return result;
            }
            case 5: {
                // Removes the deeplink extra, then forwards flag inside a RequestSessionClicked
                // event.
                fragment.requireActivity().getIntent().removeExtra("deeplink");
                RequestSessionClicked event = new RequestSessionClicked(flag);
                fragment.emitEvent(event);
                return result;
            }
            default: {
                // Binds the training experience with a null config instead of one taken from the
                // homepage data.
                fragment.bindTrainingExperience(null);
                return result;
            }
        }
    }
}
