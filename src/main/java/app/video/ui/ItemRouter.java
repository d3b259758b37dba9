/*
 * Routes callbacks for several unrelated screens through one class: the final int kind picks each
 * method's branch, and the two Object fields owner and state hold whatever that branch casts them
 * to. The roles are a time index over captions, a map of holder records backed by a pooled
 * HolderRecord store, an int[] position table with a SpanRecord list, a child-range scanner built
 * on a ViewMarginCalculator and a reused DateAdapter, and click or code-entry handlers that turn
 * user actions into view-model tasks or emitted events. The object must be built with the owner
 * and state types its kind's branches expect, or those methods fail with ClassCastException.
 */
package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.EventViewModel;

import videos.player.ViewMarginCalculator;

import captions.Settings;
import captions.TextCue;

import categories.CategoryClickHandler;

import categoryviews.CategoryViewHolder;

import bridedex.BrideDexFragment;

import codeinput.CodeInputListener;

import collections.CompactMap;
import collections.LongIndexedArray;

import app.feed.ContentAdapter;

import ui.binding.PinCodeBinding;

import app.account.email.EditEmailFragment;
import editemail.ValidateEmailCodeTask;

import forgotpassword.CheckResetCodeTask;
import forgotpassword.PinCodeFragment;

import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel;
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;

import homepage.HomepageFragment;

import itemanimation.HolderInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import models.domain.user.RoleParams;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoCategory;

import app.news2.NewsDetailFragment;

import onboardingpin.OnboardingPinCodeFragment;

import app.onboarding2.VerifyPinCodeByEmail;

import recycler.HolderRecord;
import recycler.InputScreen;
import recycler.ItemHolder;
import recycler.SpanRecord;

import registration.MemberPinCodeFragment;
import onboarding.SwitchToMemberLoader;
import onboarding.VerifyMemberRequest;

import signals.ClickSignal;

import util.IdentificationFragment;

import app.video.detail.VideoDetailFragment;

import app.event.PlayVideoClicked;
import app.event.VideoSelected;

import app.videolist.VideoListAdapter;

import videolisteners.VideoActionListener;
import videolisteners.VideoClickListener;
import videolisteners.VideoListCallbacks;

import app.model.VideoUIModel;

import app.ui.videos.VideoAdapter;

/**
 * Multi-purpose callback and helper implementation; {@code kind} selects which role an instance plays.
 */
public final class ItemRouter implements Settings, VideoClickListener, CodeInputListener, VideoListCallbacks, ClickSignal {

    /**
     * Selects the branch in every switching method; it is final, so an instance keeps one role for
     * life, and methods with no switch assume the role their casts need.
     */
    public final int kind;
    /**
     * Role-dependent payload: sorted times, a LongIndexedArray, a SpanRecord list, a DateAdapter,
     * a fragment or a Video, depending on kind.
     */
    public Object state;
    /**
     * Role-dependent companion to state: cue storage, a CompactMap of HolderRecords, the int[]
     * position table, a ViewMarginCalculator, a binding, a fragment or a video list.
     */
    public Object owner;

    /**
     * Any kind other than 1 gets an empty CompactMap as owner and LongIndexedArray as state, the
     * pair the holder-record methods and removeFromArray cast to.
     */
    public ItemRouter(int kind) {
        this.kind = kind;
        // kind 1 starts without storage; its position array is allocated on demand
        if (kind != 1) {
            owner = new CompactMap();
            state = new LongIndexedArray();
        }
    }

    /**
     * Stores owner and state as given, with no checks; the caller must match them to the casts in
     * the branches that kind will reach.
     */
    public ItemRouter(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Builds the kind 1 video role: selectVideoById and openVideoDetailsById iterate owner as a
     * list of Video and emit events through the HomepageFragment in state.
     */
    public ItemRouter(HomepageFragment fragment, List list) {
        this.kind = 1;
        this.state = fragment;
        this.owner = list;
    }

    /**
     * Sets up kind 2 for findViewInRange and checkViewPosition, which read bounds from the
     * calculator and write them into this DateAdapter before each match test.
     */
    public ItemRouter(ViewMarginCalculator viewMarginCalculator) {
        this.kind = 2;
        this.owner = viewMarginCalculator;
        this.state = new DateAdapter();
    }

    /**
     * Returns the index of the first time strictly greater than the given one, or -1 when no such
     * time exists.
     */
    @Override
    public int findPosition(long time) {
        int mode = this.kind;
        Object times = this.state;
        int result = -1;
        switch (mode) {
            case 0:
                List list = (List) times;
                Long key = Long.valueOf(time);
                // Kind 0 keeps its times as a sorted List of Long, so a binary search applies.
                int binarySearch = Collections.binarySearch(list, key);
                if (binarySearch < 0) {
                    // A miss yields -(insertion point)-1, and xor with -1 turns it back into the
                    // insertion point; for [10,20,20,30] and time 25 the search gives -4, which
                    // becomes 3.
                    binarySearch ^= -1;
                } else {
                    int size = list.size();
                    // On a hit the search may land on any of several equal entries, so this steps
                    // past all of them; for [10,20,20,30] and time 20 it stops at 3, the 30.
                    while (true) {
                        binarySearch++;
                        if (binarySearch >= size || ((Comparable) list.get(binarySearch)).compareTo(key) != 0) {
                            break;
                        }
                    }
                }
                // An index equal to the size means every time is at or below the query; for time
                // 40 the insertion point 4 equals the size and -1 is returned.
                if (binarySearch < list.size()) {
                    result = binarySearch;
                }
                return result;
            default:
                long[] timeArray = (long[]) times;
                // Other kinds hold a long[] and let ceilIndex locate the position; an index past
                // the end is again reported as -1.
                int ceil = IdentificationFragment.ceilIndex(timeArray, time, false);
                if (ceil < timeArray.length) {
                    result = ceil;
                }
                return result;
        }
    }

    /**
     * Fired when the full code is entered: each branch first tells the code view the entry is
     * complete, then passes a new task carrying the code to d_2.I0 along with the scope
     * ViewModelScopes.get returns for the screen's view model.
     */
    @Override
    public void onValueEntered(String code) {
        int mode = kind;
        Object extra = state;
        Object source = owner;
        switch (mode) {
            case 0:
                // In kind 0, owner is the email edit screen and state is the email address being
                // confirmed, sent with the code.
                EditEmailFragment editEmailFragment = (EditEmailFragment) source;
                editEmailFragment.getBinding().codeInput.onCodeComplete();
                EmailValidationViewModel model = editEmailFragment.getViewModel();
                String email = (String) extra;
                com.bumptech.glide.d_2.I0(scopes.ViewModelScopes.get(model), null, new ValidateEmailCodeTask(model, email, code, null), 3);
                return;
            case 1:
                ((PinCodeBinding) source).pinCodeView.onCodeComplete();
                PinCodeFragment pinCodeFragment = (PinCodeFragment) extra;
                ForgotPasswordViewModel forgotPwModel = pinCodeFragment.getViewModel();
                com.bumptech.glide.d_2.I0(scopes.ViewModelScopes.get(forgotPwModel), null, new CheckResetCodeTask(forgotPwModel, code, null), 3);
                return;
            case 2:
                ((PinCodeBinding) source).pinCodeView.onCodeComplete();
                MemberPinCodeFragment memberPinCodeFragment = (MemberPinCodeFragment) extra;
                // A member switch that is pending and not yet completed takes the
                // SwitchToMemberLoader path; in every other state, the code is checked through
                // VerifyMemberRequest.
                if (!memberPinCodeFragment.getViewModel().isSwitchPending() || memberPinCodeFragment.getViewModel().isSwitchCompleted()) {
                    MemberRegistrationSharedViewModel registrationModel = memberPinCodeFragment.getViewModel();
                    com.bumptech.glide.d_2.I0(scopes.ViewModelScopes.get(registrationModel), null, new VerifyMemberRequest(registrationModel, code, null), 3);
                } else {
                    MemberRegistrationSharedViewModel switchModel = memberPinCodeFragment.getViewModel();
                    com.bumptech.glide.d_2.I0(scopes.ViewModelScopes.get(switchModel), null, new SwitchToMemberLoader(switchModel, code, null), 3);
                }
                return;
            default:
                ((PinCodeBinding) source).pinCodeView.onCodeComplete();
                OnboardingPinCodeFragment onboardingPinCodeFragment = (OnboardingPinCodeFragment) extra;
                OnboardingSharedViewModel sharedViewModel = onboardingPinCodeFragment.getViewModel();
                com.bumptech.glide.d_2.I0(scopes.ViewModelScopes.get(sharedViewModel), null, new VerifyPinCodeByEmail(sharedViewModel, code, null), 3);
                return;
        }
    }

    /**
     * Unlike onValueEntered, this only notifies the code view that its content changed; no task is
     * started.
     */
    @Override
    public void onValueCleared(String code) {
        int mode = kind;
        Object source = owner;
        switch (mode) {
            case 0:
                EditEmailFragment editEmailFragment = (EditEmailFragment) source;
                editEmailFragment.getBinding().codeInput.onCodeChanged();
                return;
            case 1:
                ((PinCodeBinding) source).pinCodeView.onCodeChanged();
                return;
            case 2:
                ((PinCodeBinding) source).pinCodeView.onCodeChanged();
                return;
            default:
                ((PinCodeBinding) source).pinCodeView.onCodeChanged();
                return;
        }
    }

    /**
     * Returns the time stored at index i; checkArgument rejects negative indexes and indexes at or
     * beyond the size before the read.
     */
    @Override
    public long getItemId(int i) {
        int mode = kind;
        Object times = state;
        boolean inRange = false;
        switch (mode) {
            case 0:
                checks.LifecycleOwnerKt.checkArgument(i >= 0);
                if (i < ((List) times).size()) {
                    inRange = true;
                }
                checks.LifecycleOwnerKt.checkArgument(inRange);
                return (Long) ((List) times).get(i);
            default:
                checks.LifecycleOwnerKt.checkArgument(i >= 0);
                long[] timeArray = (long[]) times;
                checks.LifecycleOwnerKt.checkArgument(i < timeArray.length);
                return timeArray[i];
        }
    }

    /**
     * Finds the last time at or before the query and returns the cues stored at the same index, so
     * times and cues must stay parallel and equally long.
     */
    @Override
    public List getItemsForId(long time) {
        int mode = kind;
        Object cues = owner;
        Object times = state;
        switch (mode) {
            case 0:
                int index = IdentificationFragment.floorIndexInList((List) times, time, false);
                // Kind 0 stores one list of cues per time; -1 means the query precedes every time,
                // giving an empty list.
                return index == -1 ? Collections.emptyList() : (List) ((List) cues).get(index);
            default:
                int floor = IdentificationFragment.floorIndex((long[]) times, time, false);
                if (floor != -1) {
                    TextCue cue = ((TextCue[]) cues)[floor];
                    // Kind 0's other branch holds one TextCue per time, and TextCue.EMPTY marks a
                    // time with nothing to show, so it maps to an empty list rather than a
                    // singleton.
                    if (cue != TextCue.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
        }
    }

    /**
     * Count of stored times, the upper bound getItemId enforces.
     */
    @Override
    public int size2() {
        int mode = kind;
        Object times = state;
        switch (mode) {
            case 0:
                return ((List) times).size();
            default:
                return ((long[]) times).length;
        }
    }

    /**
     * Gets or creates the holder's record, drawing new ones from HolderRecord.obtain, and sets bit
     * 1; clearPreFlag clears this same bit.
     */
    public void addPendingFlag(ItemHolder viewHolder) {
        HolderRecord infoRecord = (HolderRecord) ((CompactMap) owner).getOrDefault(viewHolder, null);
        if (infoRecord == null) {
            infoRecord = HolderRecord.obtain();
            ((CompactMap) owner).put(viewHolder, infoRecord);
        }
        infoRecord.flags |= 1;
    }

    /**
     * Stores postInfo under bit 8, the flag under which takeChangedHolder returns postInfo.
     */
    public void setPendingHolder(ItemHolder viewHolder, HolderInfo itemHolderInfo) {
        HolderRecord infoRecord = (HolderRecord) ((CompactMap) owner).getOrDefault(viewHolder, null);
        if (infoRecord == null) {
            infoRecord = HolderRecord.obtain();
            ((CompactMap) owner).put(viewHolder, infoRecord);
        }
        infoRecord.postInfo = itemHolderInfo;
        infoRecord.flags |= 8;
    }

    /**
     * Looks up the video with the given id and emits PlayVideoClicked with the user's total
     * watched seconds and the role's maximum video minutes, which stays 0 when the user has no
     * RoleParams.
     */
    @Override
    public void selectVideoById(int id) {
        int mode = kind;
        Object target = state;
        int maxVideoMinutes = 0;
        Video video = null;
        Object videos = owner;
        switch (mode) {
            // Kind 0 ignores an id that is not in the list.
            case 0:
                for (Video candidate : (List<Video>) videos) {
                    if (candidate.getId() == id) {
                        video = candidate;
                        break;
                    }
                }
                if (video != null) {
                    BrideDexFragment brideDexFragment = (BrideDexFragment) target;
                    int totalWatchedTimeSeconds = brideDexFragment.getViewModel().getUserState().getTotalWatchedTimeSeconds();
                    RoleParams roleParams = brideDexFragment.getViewModel().getUserState().getSamUser().getRoleParams();
                    if (roleParams != null) {
                        maxVideoMinutes = roleParams.getMaxVideoMinutes();
                    }
                    brideDexFragment.emitEvent(new PlayVideoClicked(video, totalWatchedTimeSeconds, maxVideoMinutes));
                }
                return;
            case 1:
                // Kind 1 emits for the first match and returns; if nothing matches it throws
                // NoSuchElementException.
                for (Video candidate : (List<Video>) videos) {
                    if (candidate.getId() == id) {
                        HomepageFragment homepageFragment = (HomepageFragment) target;
                        int totalWatchedTimeSeconds = homepageFragment.getViewModel().getUserState().getTotalWatchedTimeSeconds();
                        RoleParams roleParams = homepageFragment.getViewModel().getUserState().getSamUser().getRoleParams();
                        if (roleParams != null) {
                            maxVideoMinutes = roleParams.getMaxVideoMinutes();
                        }
                        homepageFragment.emitEvent(new PlayVideoClicked(candidate, totalWatchedTimeSeconds, maxVideoMinutes));
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 2:
                // Kind 2 accepts a null list and an unknown id, returning without emitting in both
                // cases.
                List<Video> list = (List<Video>) videos;
                if (list != null) {
                    for (Video candidate : list) {
                        if (candidate.getId() == id) {
                            video = candidate;
                            break;
                        }
                    }
                    if (video != null) {
                        VideoDetailFragment videoDetailFragment = (VideoDetailFragment) target;
                        int totalWatchedTimeSeconds = videoDetailFragment.getViewModel().getUserState().getTotalWatchedTimeSeconds();
                        RoleParams roleParams = videoDetailFragment.getViewModel().getUserState().getSamUser().getRoleParams();
                        if (roleParams != null) {
                            maxVideoMinutes = roleParams.getMaxVideoMinutes();
                        }
                        videoDetailFragment.emitEvent(new PlayVideoClicked(video, totalWatchedTimeSeconds, maxVideoMinutes));
                        return;
                    }
                    return;
                }
                return;
            default:
                ((VideoActionListener) ((ContentAdapter) videos).host).onVideoSelected(id);
                return;
        }
    }

    /**
     * Stores preInfo under bit 4, the flag under which takeChangedHolder returns preInfo.
     */
    public void setPostHolder(ItemHolder viewHolder, HolderInfo itemHolderInfo) {
        HolderRecord infoRecord = (HolderRecord) ((CompactMap) owner).getOrDefault(viewHolder, null);
        if (infoRecord == null) {
            infoRecord = HolderRecord.obtain();
            ((CompactMap) owner).put(viewHolder, infoRecord);
        }
        infoRecord.preInfo = itemHolderInfo;
        infoRecord.flags |= 4;
    }

    /**
     * Kind 0 empties both the record map and the LongIndexedArray; other kinds mark every slot of
     * the position table as -1 and drop the SpanRecord list, keeping the array's capacity.
     */
    public void clearAll() {
        switch (kind) {
            case 0:
                ((CompactMap) owner).clear();
                ((LongIndexedArray) state).clear();
                break;
            default:
                int[] positions = (int[]) owner;
                if (positions != null) {
                    Arrays.fill(positions, -1);
                }
                state = null;
                break;
        }
    }

    /**
     * Same lookup and missing-id rules as selectVideoById, per kind, but emits VideoSelected,
     * which carries only the video.
     */
    @Override
    public void openVideoDetailsById(int id) {
        int mode = kind;
        Object target = state;
        Video video = null;
        Object videos = owner;
        switch (mode) {
            case 0:
                for (Video candidate : (List<Video>) videos) {
                    if (candidate.getId() == id) {
                        video = candidate;
                        break;
                    }
                }
                if (video != null) {
                    EventViewModel coachEvents = (BrideDexFragment) target;
                    VideoSelected coachEvent = new VideoSelected(video);
                    coachEvents.emitEvent(coachEvent);
                }
                return;
            case 1:
                for (Video candidate : (List<Video>) videos) {
                    if (candidate.getId() == id) {
                        EventViewModel homeEvents = (HomepageFragment) target;
                        VideoSelected homeEvent = new VideoSelected(candidate);
                        homeEvents.emitEvent(homeEvent);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 2:
                List<Video> list = (List<Video>) videos;
                if (list != null) {
                    for (Video candidate : list) {
                        if (candidate.getId() == id) {
                            video = candidate;
                            break;
                        }
                    }
                    if (video != null) {
                        EventViewModel detailEvents = (VideoDetailFragment) target;
                        VideoSelected detailEvent = new VideoSelected(video);
                        detailEvents.emitEvent(detailEvent);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((VideoActionListener) ((ContentAdapter) videos).host).onVideoDetailsRequested(id);
                return;
        }
    }

    /**
     * Grows the position table so index position is valid, filling every new slot with -1, the
     * value for an empty slot.
     */
    public void ensureCapacity(int position) {
        if (owner == null) {
            // First allocation has at least 11 slots: position 3 gives max(3,10)+1 = 11, and
            // position 40 gives 41.
            int[] positions = new int[(Math.max(position, 10) + 1)];
            owner = positions;
            Arrays.fill(positions, -1);
        } else if (position >= ((int[]) owner).length) {
            int[] previous = (int[]) owner;
            int length = ((int[]) owner).length;
            // Doubling from the current length until it passes position: length 11 and position 30
            // go to 22, then 44.
            while (length <= position) {
                length *= 2;
            }
            owner = new int[length];
            // Old entries keep their indexes; only the added tail is set to -1.
            System.arraycopy(previous, 0, owner, 0, previous.length);
            Arrays.fill((int[]) owner, previous.length, ((int[]) owner).length, -1);
        }
    }

    /**
     * Walks child indexes from 'from' toward 'to', excluding 'to', and tests each child's span
     * against the parent's bounds; it returns the first child that matches preferredFlags at once,
     * otherwise the last child that matched acceptableFlags, or null.
     */
    public View findViewInRange(int from, int to, int preferredFlags, int acceptableFlags) {
        int parentStart;
        View child;
        View view = null;
        // Calculator kind 0 takes the parent's start from left padding; any other kind takes it
        // from top padding.
        switch (((ViewMarginCalculator) owner).kind) {
            case 0:
                parentStart = ((InputScreen) ((ViewMarginCalculator) owner).target).getPaddingLeft();
                break;
            default:
                parentStart = ((InputScreen) ((ViewMarginCalculator) owner).target).getPaddingTop();
                break;
        }
        int size = ((ViewMarginCalculator) owner).getSize();
        // The step lets the scan run either way; with from 5 and to 2 it visits 5, 4 and 3.
        int step = to > from ? 1 : -1;
        while (from != to) {
            switch (((ViewMarginCalculator) owner).kind) {
                case 0:
                    child = ((InputScreen) ((ViewMarginCalculator) owner).target).getChildAt(from);
                    break;
                default:
                    child = ((InputScreen) ((ViewMarginCalculator) owner).target).getChildAt(from);
                    break;
            }
            View candidate = child;
            int start = ((ViewMarginCalculator) owner).getStart(candidate);
            int end = ((ViewMarginCalculator) owner).getEnd(candidate);
            ((DateAdapter) state).parentStart = parentStart;
            ((DateAdapter) state).parentEnd = size;
            ((DateAdapter) state).childStart = start;
            ((DateAdapter) state).childEnd = end;
            // A zero flag set skips its test entirely instead of asking matches() with no flags.
            if (preferredFlags != 0) {
                ((DateAdapter) state).flags = preferredFlags | 0;
                if (((DateAdapter) state).matches()) {
                    return candidate;
                }
            }
            if (acceptableFlags != 0) {
                ((DateAdapter) state).flags = 0 | acceptableFlags;
                if (((DateAdapter) state).matches()) {
                    // Later acceptable matches replace earlier ones: with acceptable hits at
                    // children 0 and 2 and no preferred hit, child 2 is returned.
                    view = candidate;
                }
            }
            from += step;
        }
        return view;
    }

    /**
     * Clears table entries from position up to the next SpanRecord and returns the end of the
     * cleared range, exclusive; it returns -1 when there is no table or position is past its end.
     */
    public int removeAt(int position) {
        int lastPosition;
        if (owner == null || position >= ((int[]) owner).length) {
            return -1;
        }
        if (state != null) {
            List spans = (List) state;
            SpanRecord preLayoutPositionMap = null;
            if (spans != null) {
                // Searches from the end for a record at exactly this position and removes it, so
                // it cannot serve as the boundary below.
                for (int index = spans.size() - 1; index >= 0; index--) {
                    if (((SpanRecord) ((List) state).get(index)).position == position) {
                        preLayoutPositionMap = (SpanRecord) ((List) state).get(index);
                        break;
                    }
                }
            }
            if (preLayoutPositionMap != null) {
                ((List) state).remove(preLayoutPositionMap);
            }
            int size = ((List) state).size();
            int nextIndex = 0;
            // Takes the first record in list order at or after position as the boundary and
            // removes it too.
            while (true) {
                if (nextIndex >= size) {
                    nextIndex = -1;
                    break;
                } else if (((SpanRecord) ((List) state).get(nextIndex)).position >= position) {
                    break;
                } else {
                    nextIndex++;
                }
            }
            if (nextIndex != -1) {
                preLayoutPositionMap = (SpanRecord) ((List) state).get(nextIndex);
                ((List) state).remove(nextIndex);
                lastPosition = preLayoutPositionMap.position;
            } else {
                lastPosition = -1;
            }
        } else {
            lastPosition = -1;
        }
        // With no boundary record, every slot from position to the end is cleared and the table
        // length is returned.
        if (lastPosition == -1) {
            Arrays.fill((int[]) owner, position, ((int[]) owner).length, -1);
            return ((int[]) owner).length;
        }
        // Clears through the boundary's own slot: length 22 with records at 5 and 9 and
        // removeAt(5) drops the record at 5, uses 9, clears 5 to 9 and returns 10.
        int end = Math.min(lastPosition + 1, ((int[]) owner).length);
        Arrays.fill((int[]) owner, position, end, -1);
        return end;
    }

    /**
     * Runs the same bound set-up as findViewInRange for one view and tests it against the fixed
     * flag set 24579.
     */
    public boolean checkViewPosition(View view) {
        int parentStart;
        switch (((ViewMarginCalculator) owner).kind) {
            case 0:
                parentStart = ((InputScreen) ((ViewMarginCalculator) owner).target).getPaddingLeft();
                break;
            default:
                parentStart = ((InputScreen) ((ViewMarginCalculator) owner).target).getPaddingTop();
                break;
        }
        int size = ((ViewMarginCalculator) owner).getSize();
        int start = ((ViewMarginCalculator) owner).getStart(view);
        int end = ((ViewMarginCalculator) owner).getEnd(view);
        ((DateAdapter) state).parentStart = parentStart;
        ((DateAdapter) state).parentEnd = size;
        ((DateAdapter) state).childStart = start;
        ((DateAdapter) state).childEnd = end;
        ((DateAdapter) state).flags = 0 | 24579;
        return ((DateAdapter) state).matches();
    }

    /**
     * Opens count empty slots at start, shifting later entries right; nothing happens when there
     * is no table or start is past its end.
     */
    public void insertGap(int start, int count) {
        if (owner != null && start < ((int[]) owner).length) {
            // Capacity is made to cover start+count first, so the shifted block and the gap fit in
            // the array.
            ensureCapacity(start + count);
            int[] positions = (int[]) owner;
            // The copy covers length-start-count entries, so entries shifted past the end are
            // dropped.
            System.arraycopy(positions, start, positions, start + count, positions.length - start - count);
            Arrays.fill((int[]) owner, start, start + count, -1);
            if (state != null) {
                // Records at or after start move with their slots: with start 2 and count 3, a
                // record at 4 becomes 7 and one at 1 is unchanged.
                for (int size = ((List) state).size() - 1; size >= 0; size--) {
                    SpanRecord item = (SpanRecord) ((List) state).get(size);
                    if (item.position >= start) {
                        item.position += count;
                    }
                }
            }
        }
    }

    /**
     * Reacts to a click on a bound item; each kind emits or forwards the selection for the video
     * its fields hold.
     */
    @Override
    public void signal() {
        int mode = kind;
        Object source = owner;
        Object target = state;
        int maxVideoMinutes = 0;
        switch (mode) {
            case 0:
                ((ItemRouter) ((VideoListAdapter) source).callbacks).selectVideoById(((VideoUIModel) target).id);
                return;
            case 1:
                // Kind 1 holds the video in owner and the fragment in state, the reverse of kind
                // 2, so construction must follow each kind's order.
                Video video = (Video) source;
                HomepageFragment homepageFragment = (HomepageFragment) target;
                int totalWatchedTimeSeconds = homepageFragment.getViewModel().getUserState().getTotalWatchedTimeSeconds();
                RoleParams roleParams = homepageFragment.getViewModel().getUserState().getSamUser().getRoleParams();
                if (roleParams != null) {
                    maxVideoMinutes = roleParams.getMaxVideoMinutes();
                }
                homepageFragment.emitEvent(new PlayVideoClicked(video, totalWatchedTimeSeconds, maxVideoMinutes));
                return;
            case 2:
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) source;
                Video newsVideo = (Video) target;
                int newsWatchedTimeSeconds = newsDetailFragment.getViewModel().getUserState().getTotalWatchedTimeSeconds();
                RoleParams newsRoleParams = newsDetailFragment.getViewModel().getUserState().getSamUser().getRoleParams();
                if (newsRoleParams != null) {
                    maxVideoMinutes = newsRoleParams.getMaxVideoMinutes();
                }
                newsDetailFragment.emitEvent(new PlayVideoClicked(newsVideo, newsWatchedTimeSeconds, maxVideoMinutes));
                return;
            default:
                ((VideoAdapter) source).listener.onVideoSelected(((Video) target).getId());
                return;
        }
    }

    /**
     * Closes count slots at start, shifting later entries left and setting the freed tail to -1.
     */
    public void removeGap(int start, int count) {
        if (owner != null && start < ((int[]) owner).length) {
            ensureCapacity(start + count);
            int[] positions = (int[]) owner;
            // Entries after the removed block slide down by count; with start 2 and count 3, the
            // entry at 5 moves to 2.
            System.arraycopy(positions, start + count, positions, start, positions.length - start - count);
            Arrays.fill((int[]) owner, ((int[]) owner).length - count, ((int[]) owner).length, -1);
            if (state != null) {
                // Iterates backwards so removing a record by index does not skip the next one.
                for (int size = ((List) state).size() - 1; size >= 0; size--) {
                    SpanRecord item = (SpanRecord) ((List) state).get(size);
                    int preLayoutPos = item.position;
                    if (preLayoutPos >= start) {
                        // Records inside the removed range are dropped; those after it shift down
                        // by count, so a record at 7 becomes 4 when start is 2 and count is 3.
                        if (preLayoutPos < start + count) {
                            ((List) state).remove(size);
                        } else {
                            item.position -= count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 and kind 2 do nothing; kind 1 sets the home screen's selectedTab to 2; other kinds
     * pass the clicked category's id to the adapter's CategoryClickHandler.
     */
    public void onItemClick() {
        int mode = kind;
        Object target = state;
        switch (mode) {
            case 0:
                break;
            case 1:
                HomepageFragment homepageFragment = (HomepageFragment) target;
                homepageFragment.getViewModel().selectedTab.setValue(2);
                break;
            case 2:
                return;
            default:
                ContentAdapter homeAdapter = (ContentAdapter) owner;
                CategoryClickHandler categoryClickHandler = (CategoryClickHandler) homeAdapter.callbacks;
                CategoryViewHolder categoryHolder = (CategoryViewHolder) target;
                RecyclerView recyclerView = categoryHolder.ownerRecyclerView;
                // The holder's adapter position, found through its owning RecyclerView, indexes
                // the adapter's items, which must hold VideoCategory at that position.
                int position = recyclerView == null ? -1 : recyclerView.H(categoryHolder);
                categoryClickHandler.invoke(((VideoCategory) homeAdapter.items.get(position)).getId());
                return;
        }
    }

    /** Takes the stored info for the given flag (4 = pre-layout, 8 = post-layout). */
    public HolderInfo takeChangedHolder(ItemHolder viewHolder, int flag) {
        // A holder without an entry has nothing stored, so null is returned before any flag is
        // touched.
        int index = ((CompactMap) owner).indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        HolderRecord infoRecord = (HolderRecord) ((CompactMap) owner).valueAt(index);
        if (infoRecord == null || (infoRecord.flags & flag) == 0) {
            return null;
        }
        // The flag is cleared first, so each stored info is handed out once per set call; asking
        // again returns null.
        infoRecord.flags = (~flag) & infoRecord.flags;
        HolderInfo itemHolderInfo;
        if (flag == 4) {
            itemHolderInfo = infoRecord.preInfo;
        } else {
            if (flag != 8) {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            itemHolderInfo = infoRecord.postInfo;
        }
        // Once neither bit 4 nor bit 8 remains set, the record leaves the map and is reset and
        // returned to the pool, so a later obtain cannot see old infos.
        if ((infoRecord.flags & 12) == 0) {
            ((CompactMap) owner).removeAt(index);
            infoRecord.flags = 0;
            infoRecord.preInfo = null;
            infoRecord.postInfo = null;
            HolderRecord.pool.release(infoRecord);
        }
        return itemHolderInfo;
    }

    /**
     * Clears only bit 1 and leaves the record in the map; a holder without a record is ignored.
     */
    public void clearPreFlag(ItemHolder viewHolder) {
        HolderRecord infoRecord = (HolderRecord) ((CompactMap) owner).getOrDefault(viewHolder, null);
        if (infoRecord == null) {
            return;
        }
        // The mask -2 has every bit except the lowest set, so only bit 1 is removed.
        infoRecord.flags &= -2;
    }

    /**
     * Drops every trace of the holder: the LongIndexedArray slot that holds it and its
     * HolderRecord.
     */
    public void removeFromArray(ItemHolder viewHolder) {
        int count = ((LongIndexedArray) state).size();
        // Scans values by identity from the end and stops at the first match, so at most one slot
        // is cleared per call.
        for (int i = count - 1; i >= 0; i--) {
            if (viewHolder == ((LongIndexedArray) state).valueAt(i)) {
                LongIndexedArray sparseArray = (LongIndexedArray) state;
                Object[] values = sparseArray.values;
                Object current = values[i];
                Object deleted = LongIndexedArray.DELETED;
                // The slot is marked DELETED and the array flagged as garbage rather than shifted,
                // leaving the remaining indexes unchanged during the scan.
                if (current != deleted) {
                    values[i] = deleted;
                    sparseArray.garbage = true;
                }
                break;
            }
        }
        HolderRecord removedRecord = (HolderRecord) ((CompactMap) owner).remove(viewHolder);
        // The removed record is reset before it goes back to the pool, matching the reset in
        // takeChangedHolder.
        if (removedRecord != null) {
            removedRecord.flags = 0;
            removedRecord.preInfo = null;
            removedRecord.postInfo = null;
            HolderRecord.pool.release(removedRecord);
        }
    }
}
