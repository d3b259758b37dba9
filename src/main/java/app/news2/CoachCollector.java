/*
 * Turns each coach result collected from a flow into the coach card on a news detail fragment.
 * Every emitted value is read as a UiResource, and only the Success case touches the UI. In that
 * case loading is hidden and, for a non-null coach, the card is shown. The follow state is then
 * worked out from the shared view model's user, and a CoachUiModel is built, bound and given a
 * click listener.
 */
package app.news2;

import apis.UiResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.coach.CoachUiModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import listeners.AdvantageToggleListener;
import models.domain.booking.FitnessTag;
import models.domain.booking.Instructor;
import models.domain.home.Coach;
import models.domain.user.Club;
import ui.binding.ClubDetailBinding;

/**
 * Holds only the fragment it writes to, so each emission is handled on its own with no state
 * carried between them.
 */
public final class CoachCollector implements FlowCollector {
    public final NewsDetailFragment fragment;

    public CoachCollector(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource uiResource = (UiResource) obj;
        // Any other resource state skips straight to returning Unit, without hiding loading or
        // changing the card.
        if (uiResource instanceof UiResource.Success) {
            Coach coach = (Coach) ((UiResource.Success) uiResource).getData();
            NewsDetailFragment newsDetailFragment = this.fragment;
            newsDetailFragment.hideLoading();
            // A null coach still hides loading but leaves the card as it was; 0 below is
            // View.VISIBLE.
            if (coach != null) {
                newsDetailFragment.getBinding().coachCard.setVisibility(0);
                Club club = newsDetailFragment.getMainSharedViewModel().findClubById(coach.getClubId());
                ClubDetailBinding binding77 = newsDetailFragment.getBinding();
                Iterable<Instructor> followedCoaches = (Iterable) newsDetailFragment.getMainSharedViewModel().getUser().getSamUser().getFollowedCoaches();
                boolean isFollowed = false;
                // An empty collection is skipped without building an iterator. Ids are compared by
                // value, so with followed ids 3 and 7 and a coach id of 7 the loop stops on the
                // second entry with isFollowed true.
                if (!(followedCoaches instanceof Collection) || !((Collection) followedCoaches).isEmpty()) {
                    Iterator<Instructor> it = followedCoaches.iterator();
                    while (it.hasNext()) {
                        if (it.next().getId() == coach.getId()) {
                            isFollowed = true;
                            break;
                        }
                    }
                }
                int id = coach.getId();
                String avatarUrl = coach.getAvatarUrl();
                String firstName = coach.getFirstName();
                // A coach whose club id matches no known club gets a null club name in the model.
                String longName = club != null ? club.getLongName() : null;
                Iterable<FitnessTag> fitnessTags = (Iterable) coach.getFitnessTags();
                // Capacity is the tag count when the tags form a Collection, otherwise 10; only
                // the tag names reach the model, in source order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fitnessTags, 10));
                Iterator<FitnessTag> it2 = fitnessTags.iterator();
                while (it2.hasNext()) {
                    arrayList.add(it2.next().getName());
                }
                CoachUiModel coachUiModel = new CoachUiModel(id, avatarUrl, firstName, longName, isFollowed, arrayList);
                binding77.coachCard.setupCoachInfo(coachUiModel);
                ClubDetailBinding binding = newsDetailFragment.getBinding();
                AdvantageToggleListener listener = new AdvantageToggleListener(15, newsDetailFragment, coach);
                binding.coachCard.setOnClickListener(listener);
            }
        }
        return Unit.INSTANCE;
    }
}
