/*
 * Turns one integer kind plus one target object into a single-argument callback for many unrelated
 * screens and stores. invoke switches on kind, casts target to the class that kind expects and
 * acts on the argument. Kinds that share an argument type are forwarded to a typed helper, which
 * switches on the same kind again and lets its default branch take the last kind routed to it.
 * Most kinds return UnitValue.INSTANCE after a side effect, while kinds 1 and 3 return a Boolean
 * and so work as predicates. Pairing a kind with a target of another class fails with a
 * ClassCastException at the cast.
 */
package app.datastore;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.CoroutineLauncher;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.avatar.Avatar;
import common_ui.tables.TableItem;

import executors.Checks;

import fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel;
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;
import fr.metabolik.memberapp.R;

import backpress.BackPressCallback;
import backpress.CancellableCallback;

import app.account2.AttachProofDialog;
import account.DocumentClickListener;
import app.account2.ImageDetailDialogFragment;
import app.account2.MyPlanFragment;
import app.account2.MyVirtualPassFragment;
import app.account2.StateSuspendSwitchMap;
import app.account2.SuspendSubscriptionFragment2;
import account.SuspensionClickListener;
import app.account2.SuspensionSummaryDialog;

import app.account.ui.EditPhoneNumberFragment;

import allcoaches.ui.AllCoachesFragment;

import app.booking.view.MyBookingFragment;

import app.datepicker.DatePickerFragment;

import app.event.NewsSelected;
import app.event.SessionClicked;

import app.favorites.ReasonsCoachesAdapter;

import app.main.EventViewModel;

import app.mygoals.MyGoalsFragment;

import app.news2.NewsDetailFragment;
import app.news2.NewsListFragment;

import app.onboarding.FavoriteActivitiesFragment;
import app.onboarding2.OnboardingEventRouter;
import app.onboarding4.PhoneQuestionFragment;
import app.onboarding4.QuestionGoalFragment;
import app.onboarding5.ProfileCreation;

import app.profile.PersonalInfoFragment;

import app.ui.clubs.FavoriteClubFilterFragment;

import app.ui.helpers.SwitchLambda;
import helpers.ViewCache;
import helpers.ViewNames;

import app.ui.videos.VideoCategoryFragment;

import app.video.detail.EpisodeDetailModal;

import bridedex.BrideDexFragment;

import velnelin.VelneLinFragment;
import velnelin.UpdateEmailSocialJob;

import account.editname.EditNameFragment;

import app.ui.hilt.RequestSessionFragment;

import lorlavex.AddLorlaVexDialog;
import lorlavex.VacationActionRunnable;
import lorlavex.LorlaVexFragment;

import ui.binding.CoachProfileBinding;
import ui.binding.FragmentIdentificationBinding;
import bindings.ManageProfileAdvantageActivityFragmentBinding;
import ui.binding.TableSettingsBinding;
import ui.binding.TitleToolbarBinding;

import onboarding.EmailInputFragment;
import onboarding.IdentificationFragment;
import onboarding.SocialRegistrationTask;

import signin.ProfileRepository;
import signin.SignInFragment;

import tableviews.SelectTimeslotViews;

import results.AppUpdateHelper;

import support.AppContextProvider;
import support.LambdaImpl;

import functions.Function1Lambda;

import reflect.PropertyRef;

import collections.CollectionUtils;

import lang.KeyValuePair;
import lang.UnitValue;

import dateformat.AppEvent;

import dates.CalendarDate;

import text.IntTextBuilder;

import formatting.AppUtils;

import companions.Companion;

import resources.ResourceLookup;

import drawables.TintHelper;

import listeners.ResultListener;

import viewbinding.ViewBindingCompanion;

import countries.CountryFlag;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.home.News;
import models.domain.user.Document;
import models.domain.user.FullUserInfo;
import models.domain.user.Gender;
import models.domain.user.Member;
import models.domain.user.StateSuspend;
import models.domain.user.Suspension;
import models.domain.user.vacation_break.LorlaVexDetail;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No state beyond the two final fields, so one instance can be invoked any number of times and its
 * behavior is fixed at construction.
 */
public final class CallbackDispatcher extends LambdaImpl implements Function1Lambda {
    /**
     * Selects the branch in invoke and in each helper. Values 0 to 28 have their own cases, and
     * every other value, 29 included, reaches invoke's default and then onEntryChanged's default,
     * which expects a PhoneQuestionFragment target.
     */
    public final int kind;
    /**
     * Receiver of the callback's effect, whose runtime class must match the kind: for example,
     * kind 15 needs a LorlaVexFragment and kind 0 a SummaryItemClickListener.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; the 1 handed to the base class matches the one
     * parameter invoke accepts.
     */
    public CallbackDispatcher(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable iterable;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Publishes the failure, then releases the store's file registration
                Throwable throwable = (Throwable) obj;
                // A null throwable publishes nothing and leaves the current state as is; only an
                // actual failure is wrapped in a FilterClubAdapter and set on the store's state.
                if (throwable != null) {
                    ((SummaryItemClickListener) obj2).state.setValue(new FilterClubAdapter(throwable));
                }
                Object lock = SummaryItemClickListener.lock;
                SummaryItemClickListener store = (SummaryItemClickListener) obj2;
                // The registry of active files is static and guarded by one static lock, so
                // removal must hold it. The key is the file's absolute path, and removal runs
                // whether or not the throwable was null.
                synchronized (lock) {
                    SummaryItemClickListener.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return UnitValue.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNullParameter(entry, "entry");
                // Returns whether the view held in the entry has a transition name listed in the
                // target collection. With a target of "hero" and "title" and a view named "title"
                // the result is true; a view whose name is not listed gives false.
                iterable = (Iterable) ((Collection) obj2);
                View entryView = (View) entry.getValue();
                WeakHashMap weakHashMap = ViewCache.cache;
                return CollectionUtils.contains(iterable, ViewNames.getTransitionName(entryView));
            case 2:
                // Kinds 2, 10 and 27 all take a String and share onValueEntered, which picks the
                // target class again from kind.
                onValueEntered((String) obj);
                return UnitValue.INSTANCE;
            case 3:
                Instructor instructor = (Instructor) obj;
                // Predicate form: true only when the candidate and the target instructor share an
                // id, so two distinct objects with id 7 match while ids 7 and 8 do not.
                Checks.checkNotNullParameter(instructor, "it");
                return instructor.getId() == ((Instructor) obj2).getId();
            case 4:
                onIndexChanged(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 5:
                onUserInfoChanged((FullUserInfo) obj);
                return UnitValue.INSTANCE;
            case 6:
                ArrayList arrayList = (ArrayList) obj;
                Checks.checkNotNullParameter(arrayList, "it");
                SuspendSubscriptionFragment2 suspendSubscriptionFragment2 = (SuspendSubscriptionFragment2) obj2;
                suspendSubscriptionFragment2.getClass();
                // The list is stored on the fragment before updateState runs, so the state update
                // sees the new selection; the field holds this same list instance.
                suspendSubscriptionFragment2.selectedReasons = arrayList;
                // Joins the reasons with a comma and a space after each passes through
                // SwitchLambda.TO_TEXT; two reasons whose texts are A and B show as A, B.
                String reasonsText = CollectionUtils.joinToString(arrayList, ", ", null, null, SwitchLambda.TO_TEXT, 30);
                suspendSubscriptionFragment2.getBinding().reasonsValue.setText(reasonsText);
                SuspendSubscriptionFragment2.updateState(suspendSubscriptionFragment2);
                return UnitValue.INSTANCE;
            case 7:
                onUserInfoChanged((FullUserInfo) obj);
                return UnitValue.INSTANCE;
            case 8:
                onUserInfoChanged((FullUserInfo) obj);
                return UnitValue.INSTANCE;
            case 9:
                onEntryChanged((CountryFlag) obj);
                return UnitValue.INSTANCE;
            case 10:
                onValueEntered((String) obj);
                return UnitValue.INSTANCE;
            case 11:
                onIndexChanged(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            // Kinds 12, 13 and 28 share onChoicesChanged, with kind 28 taken by its default
            // branch.
            case 12:
                onChoicesChanged((HashSet) obj);
                return UnitValue.INSTANCE;
            case 13:
                onChoicesChanged((HashSet) obj);
                return UnitValue.INSTANCE;
            case 14:
                onUserInfoChanged((FullUserInfo) obj);
                return UnitValue.INSTANCE;
            case 15:
                LorlaVexDetail lorlaVexDetail = (LorlaVexDetail) obj;
                LorlaVexFragment lorlaVexFragment = (LorlaVexFragment) obj2;
                Companion companion = LorlaVexFragment.companion;
                lorlaVexFragment.getClass();
                // A new dialog is built on each call and receives the parent fragment manager, the
                // fragment's current vacationBreaks list, the tapped detail and a
                // VacationActionRunnable bound to this fragment.
                AddLorlaVexDialog addLorlaVexDialog = new AddLorlaVexDialog();
                FragmentManager vacationFragmentManager = lorlaVexFragment.getParentFragmentManager();
                Checks.checkNotNullExpressionValue(vacationFragmentManager, "getParentFragmentManager(...)");
                addLorlaVexDialog.setLorlaVex(vacationFragmentManager, lorlaVexFragment.vacationBreaks, lorlaVexDetail, new VacationActionRunnable(lorlaVexFragment, 0));
                return UnitValue.INSTANCE;
            case 16:
                Boolean checked = (Boolean) obj;
                FavoriteClubFilterFragment favoriteClubFilterFragment = (FavoriteClubFilterFragment) obj2;
                int fragmentId = FavoriteClubFilterFragment.FRAGMENT_ID;
                // Each toggle of the filter reloads the fragment.
                favoriteClubFilterFragment.reload();
                return UnitValue.INSTANCE;
            case 17:
                // Kinds 17 and 19 both route a tapped slot to onSlotSelected.
                onSlotSelected((BookingSlot) obj);
                return UnitValue.INSTANCE;
            case 18:
                onItemsChanged((List) obj);
                return UnitValue.INSTANCE;
            case 19:
                onSlotSelected((BookingSlot) obj);
                return UnitValue.INSTANCE;
            case 20:
                onToggleChanged((Boolean) obj);
                return UnitValue.INSTANCE;
            case 21:
                News news2 = (News) obj;
                Checks.checkNotNullParameter(news2, "news");
                // The fragment is used through its EventViewModel type, and the selection leaves
                // as a NewsSelected event wrapping the tapped item.
                EventViewModel viewModel = (NewsListFragment) obj2;
                NewsSelected newsSelected = new NewsSelected(news2);
                PropertyRef[] bindingProperties = NewsListFragment.bindingProperties;
                viewModel.emitEvent(newsSelected);
                return UnitValue.INSTANCE;
            case 22:
                onEntryChanged((CountryFlag) obj);
                return UnitValue.INSTANCE;
            case 23:
                VideoCategory category = (VideoCategory) obj;
                // Delegates to the fragment's static showCategory with the tapped category.
                VideoCategoryFragment.showCategory((VideoCategoryFragment) obj2, category);
                return UnitValue.INSTANCE;
            case 24:
                onItemsChanged((List) obj);
                return UnitValue.INSTANCE;
            case 25:
                onToggleChanged((Boolean) obj);
                return UnitValue.INSTANCE;
            case 26:
                BackPressCallback backPressCallback = (BackPressCallback) obj;
                // Runs on a back press and receives the callback object it was attached with,
                // which the else branch needs in order to cancel its registrations.
                Checks.checkNotNullParameter(backPressCallback, "$this$addCallback");
                IdentificationFragment identificationFragment = (IdentificationFragment) obj2;
                PropertyRef[] delegatedProperties = IdentificationFragment.delegatedProperties;
                // While the e-mail confirmation step is active, back stays on this screen and
                // rebuilds the earlier state instead of leaving. The flag is cleared first, so the
                // next back press takes the else branch.
                if (identificationFragment.getViewModel().confirmEmailStep) {
                    // Back from the e-mail confirmation step restores the phone choice
                    identificationFragment.getViewModel().confirmEmailStep = false;
                    FragmentIdentificationBinding binding = identificationFragment.getBinding();
                    binding.guideText.setText(identificationFragment.getString(R.string.confirm_email_guide));
                    Member member = identificationFragment.getViewModel().member;
                    String mailAdherent = member != null ? member.getMailAdherent() : null;
                    binding.emailText.setText(mailAdherent);
                    String string = identificationFragment.getString(R.string.i_prefer_to_receive_my_code_at);
                    Member member2 = identificationFragment.getViewModel().member;
                    // The button text is the prompt string, a line break, then the member's phone
                    // number.
                    String str = string + "\n" + (member2 != null ? member2.getTelephoneAdherent() : null);
                    MaterialButton materialButton = binding.btnReceiveByPhone;
                    materialButton.setText(str);
                    View view = binding.btnWrongIdentification;
                    Checks.checkNotNullExpressionValue(view, "btnWrongIdentification");
                    // Hides the wrong-identification button, then shows the phone button and the
                    // divider.
                    view.setVisibility(8);
                    materialButton.setVisibility(0);
                    View view2 = binding.divider;
                    Checks.checkNotNullExpressionValue(view2, "divider");
                    view2.setVisibility(0);
                } else {
                    // Every registration of this callback is cancelled before the press is
                    // re-dispatched, so the re-dispatched press is handled by the activity rather
                    // than by this callback again.
                    for (CancellableCallback cancellable : (CopyOnWriteArrayList<CancellableCallback>) backPressCallback.cancellables) {
                        cancellable.cancel();
                    }
                    identificationFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return UnitValue.INSTANCE;
            case 27:
                onValueEntered((String) obj);
                return UnitValue.INSTANCE;
            case 28:
                onChoicesChanged((HashSet) obj);
                return UnitValue.INSTANCE;
            // Kind 29 and any value without its own case land here and expect a CountryFlag
            // argument.
            default:
                onEntryChanged((CountryFlag) obj);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Called for kind 4 and, through the default branch, for kind 11. The int comes from a boxed
     * Number in invoke.
     */
    public final void onIndexChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 4:
                AttachProofDialog attachProofDialog = (AttachProofDialog) obj;
                // i must be a valid position in the dialog's documents, or get fails. The same i
                // is passed to DocumentClickListener so the listener is bound to that position.
                Document document = (Document) attachProofDialog.documents.get(i);
                ImageDetailDialogFragment imageDetailDialogFragment = new ImageDetailDialogFragment();
                FragmentManager parentFragmentManager = attachProofDialog.getParentFragmentManager();
                Checks.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                DocumentClickListener listener = new DocumentClickListener(attachProofDialog, i, 0);
                // Document and listener are set before show, so the dialog has both when it
                // displays.
                imageDetailDialogFragment.document = document;
                imageDetailDialogFragment.listener = listener;
                imageDetailDialogFragment.show(parentFragmentManager);
                return;
            default:
                EditNameFragment editNameFragment = (EditNameFragment) obj;
                PropertyRef[] delegatedProperties = EditNameFragment.delegatedProperties;
                View spaceTop = editNameFragment.getBinding().spaceTop;
                Checks.checkNotNullExpressionValue(spaceTop, "spaceTop");
                // Both spacers are hidden once the index is positive
                int visibility = i > 0 ? 8 : 0;
                spaceTop.setVisibility(visibility);
                View spaceBottom = editNameFragment.getBinding().spaceBottom;
                Checks.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
                spaceBottom.setVisibility(visibility);
                return;
        }
    }

    /**
     * Handles the String kinds: 2 for a picked date, and 10 and 27 for a token, with 27 taken by
     * the default branch.
     */
    public final void onValueEntered(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                Checks.checkNotNullParameter(str, "date");
                // Sends a bundle holding the date under the key date as a fragment result named
                // requestDate; only a listener registered under that name receives it.
                AppUpdateHelper.setFragmentResult(AppContextProvider.bundleOf(new KeyValuePair("date", str)), (DatePickerFragment) obj, "requestDate");
                return;
            case 10:
                Checks.checkNotNullParameter(str, "firebaseToken");
                VelneLinFragment velneLinFragment = (VelneLinFragment) obj;
                PropertyRef[] bindingProperties = VelneLinFragment.bindingProperties;
                VelneLinViewModel viewModel = velneLinFragment.getViewModel();
                // Launches UpdateEmailSocialJob with the token in the view model's scope, so the
                // work is tied to the view model rather than to this fragment's view and stops
                // when that scope is cancelled on clear.
                CoroutineLauncher.launch(Checks.viewModelScope(viewModel), null, new UpdateEmailSocialJob(viewModel, str, null), 3);
                return;
            default:
                Checks.checkNotNullParameter(str, "firebaseToken");
                EmailInputFragment emailInputFragment = (EmailInputFragment) obj;
                PropertyRef[] bindingProperties2 = EmailInputFragment.bindingProperties;
                MemberRegistrationSharedViewModel memberRegistrationSharedViewModel = emailInputFragment.getMemberRegistrationViewModel();
                // Same pattern for kind 27: a SocialRegistrationTask carrying the token runs in
                // the shared registration view model's scope.
                CoroutineLauncher.launch(Checks.viewModelScope(memberRegistrationSharedViewModel), null, new SocialRegistrationTask(memberRegistrationSharedViewModel, str, null), 3);
                return;
        }
    }

    /**
     * For kinds 12, 13 and 28 the next action is enabled only when the set of choices is not
     * empty. An empty set disables it, so removing the last choice blocks moving on.
     */
    public final void onChoicesChanged(HashSet hashSet) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 12:
                Checks.checkNotNullParameter(hashSet, "arrGoalChoose");
                FavoriteActivitiesFragment favoriteActivitiesFragment = (FavoriteActivitiesFragment) obj;
                PropertyRef[] bindingProperties = FavoriteActivitiesFragment.bindingProperties;
                favoriteActivitiesFragment.getBinding().btnNext.setActive(!hashSet.isEmpty());
                return;
            case 13:
                Checks.checkNotNullParameter(hashSet, "arrGoalChoose");
                MyGoalsFragment myGoalsFragment = (MyGoalsFragment) obj;
                PropertyRef[] bindingDelegates = MyGoalsFragment.bindingDelegates;
                myGoalsFragment.getBinding().btnNext.setActive(!hashSet.isEmpty());
                return;
            default:
                Checks.checkNotNullParameter(hashSet, "arrItemChoose");
                QuestionGoalFragment questionGoalFragment = (QuestionGoalFragment) obj;
                ViewBindingCompanion viewBindingCompanion = QuestionGoalFragment.companion;
                // Kind 28 toggles the footer button with setEnabled, while kinds 12 and 13 use
                // setActive on btnNext.
                questionGoalFragment.getBinding().footer.button.setEnabled(!hashSet.isEmpty());
                return;
        }
    }

    /**
     * Each phone screen passes the picked country's code and flag to its phone input. Kind 9, kind
     * 22 and the default (29 and any other unmatched kind) differ only in the fragment they cast
     * to.
     */
    public final void onEntryChanged(CountryFlag countryFlag) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 9:
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) obj;
                Companion companion = EditPhoneNumberFragment.companion;
                bindings.FragmentEditPhoneNumberBinding editPhoneBinding = editPhoneNumberFragment.getBinding();
                String str = countryFlag.code;
                editPhoneBinding.phoneInput.setCountry(str, countryFlag.flag);
                return;
            case 22:
                RequestSessionFragment requestSessionFragment = (RequestSessionFragment) obj;
                Companion companion2 = RequestSessionFragment.Companion;
                bindings.ActivityRequestVoCodeBinding requestBinding = requestSessionFragment.getBinding();
                String str2 = countryFlag.code;
                requestBinding.phoneInput.setCountry(str2, countryFlag.flag);
                return;
            default:
                PhoneQuestionFragment phoneQuestionFragment = (PhoneQuestionFragment) obj;
                ViewBindingCompanion viewBindingCompanion = PhoneQuestionFragment.companion;
                bindings.FragmentOnboardingRequestPhoneQuestionBinding questionBinding = phoneQuestionFragment.getBinding();
                String str3 = countryFlag.code;
                questionBinding.phoneInput.setCountry(str3, countryFlag.flag);
                return;
        }
    }

    /**
     * Kinds 18 and 24 receive a list; each branch runs a non-null check on it before use.
     */
    public final void onItemsChanged(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 18:
                List list2 = list;
                ReasonsCoachesAdapter reasonsCoachesAdapter = ((AllCoachesFragment) obj).adapter;
                // With no adapter the list is dropped without being checked. Otherwise the whole
                // selection is replaced and refresh redraws it.
                if (reasonsCoachesAdapter != null) {
                    Checks.checkNotNull(list2);
                    reasonsCoachesAdapter.selectedItems = list2;
                    reasonsCoachesAdapter.refresh();
                    return;
                }
                return;
            default:
                List list3 = list;
                EpisodeDetailModal episodeDetailModal = (EpisodeDetailModal) obj;
                ViewBindingCompanion viewBindingCompanion = EpisodeDetailModal.companion;
                CoachProfileBinding coachProfileBinding = episodeDetailModal.getBinding();
                Checks.checkNotNull(list3);
                Iterable instructors = (Iterable) list3;
                // Highlights the card when the video's instructor is in the list
                boolean z = false;
                // The loop is skipped for an empty collection, so an empty list gives false
                // without reading video. With a non-empty list, video must be set or the
                // uninitialized-property error is thrown. Example: instructors with ids 3 and 5
                // and a video whose instructor id is 5 stop at the second item with true.
                if (!(instructors instanceof Collection) || !((Collection) instructors).isEmpty()) {
                    Iterator it = instructors.iterator();
                    while (it.hasNext()) {
                        int id = ((Instructor) it.next()).getId();
                        Video video = episodeDetailModal.video;
                        if (video == null) {
                            Checks.throwUninitializedPropertyAccessException("video");
                            throw null;
                        }
                        if (id == video.getInstructorId()) {
                            z = true;
                            break;
                        }
                    }
                }
                coachProfileBinding.cardView.setHighlighted(z);
                return;
        }
    }

    /**
     * Both booking screens turn a tapped slot into a SessionClicked event on their event view
     * model: kind 17 uses MyBookingFragment and kind 19 uses BrideDexFragment.
     */
    public final void onSlotSelected(BookingSlot bookingSlot) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 17:
                Checks.checkNotNullParameter(bookingSlot, "it");
                EventViewModel eventViewModel = (MyBookingFragment) obj;
                SessionClicked sessionClicked = new SessionClicked(bookingSlot);
                PropertyRef[] bindingProperties = MyBookingFragment.bindingProperties;
                eventViewModel.emitEvent(sessionClicked);
                return;
            default:
                Checks.checkNotNullParameter(bookingSlot, "it");
                EventViewModel eventViewModel2 = (BrideDexFragment) obj;
                ViewBindingCompanion viewBindingCompanion = BrideDexFragment.Companion;
                eventViewModel2.getClass();
                eventViewModel2.emitEvent(new SessionClicked(bookingSlot));
                return;
        }
    }

    /**
     * Kinds 20 and 25 take a boolean unboxed from invoke.
     */
    public final void onToggleChanged(boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 20:
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) obj;
                ViewBindingCompanion viewBindingCompanion = NewsDetailFragment.Companion;
                View cbLike = newsDetailFragment.getBinding().cbLike;
                Checks.checkNotNullExpressionValue(cbLike, "cbLike");
                // The like box shows only when z is true and the news is not a default news. news
                // is read, and so must be initialized, only when z is true. Example: z true with a
                // default news hides the box, and z false hides it without touching news.
                boolean showLike = false;
                if (z) {
                    News news = newsDetailFragment.news;
                    if (news == null) {
                        Checks.throwUninitializedPropertyAccessException("news");
                        throw null;
                    }
                    if (!news.getDefaultNews()) {
                        showLike = true;
                    }
                }
                cbLike.setVisibility(showLike ? 0 : 8);
                return;
            default:
                OnboardingEventRouter onboardingEventRouter = (OnboardingEventRouter) obj;
                // True sets the registering flag before emitting ProfileCreation. False sends the
                // user to a new SignInFragment through the profile repository.
                if (z) {
                    onboardingEventRouter.registering = true;
                    onboardingEventRouter.events.emit(new ProfileCreation(false, 3));
                    return;
                } else {
                    ProfileRepository profileRepository = onboardingEventRouter.profile.repository;
                    profileRepository.getClass();
                    AppContextProvider.navigateTo(profileRepository, new SignInFragment(), true, 4);
                    return;
                }
        }
    }

    /**
     * Kinds 5, 7, 8 and 14 react to new user info. Kind 5 rebuilds the suspension area of
     * MyPlanFragment, kinds 7 and 8 delegate to their target, and the default (14) fills the
     * personal info screen.
     */
    public final void onUserInfoChanged(FullUserInfo userInfo) {
        int i = this.kind;
        // Holds the formatted end date in kind 5's dated branches. In the default branch it is
        // still null and becomes the phone value when the profile has no phone.
        String str = null;
        Object obj = this.target;
        switch (i) {
            case 5:
                Suspension suspension = userInfo.getSuspension();
                StateSuspend status = suspension != null ? suspension.getStatus() : null;
                // Maps the suspension status through a lookup table to 1 to 4. No suspension or no
                // status gives -1, which takes the same final branch as any unmapped status.
                int statusIndex = status == null ? -1 : StateSuspendSwitchMap.$SwitchMap$models$domain$user$StateSuspend[status.ordinal()];
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        if (statusIndex != 3) {
                            if (statusIndex != 4) {
                                // Branch for any index other than 1 to 4. Where the suspension
                                // feature right is on, the regular suspend row is shown and the
                                // pending row hidden; then the suspension item is re-enabled,
                                // recolored and refreshSuspension runs.
                                MyPlanFragment myPlanFragment = (MyPlanFragment) obj;
                                PropertyRef[] delegatedProperties = MyPlanFragment.delegatedProperties;
                                if (myPlanFragment.getMainViewModel().getUserInfo().getFeaturesRight().getSuspension()) {
                                    View tableSuspend = myPlanFragment.getBinding().tableSuspend;
                                    Checks.checkNotNullExpressionValue(tableSuspend, "tableSuspend");
                                    tableSuspend.setVisibility(0);
                                    View tableSuspendPending = myPlanFragment.getBinding().tableSuspendPending;
                                    Checks.checkNotNullExpressionValue(tableSuspendPending, "tableSuspendPending");
                                    tableSuspendPending.setVisibility(8);
                                }
                                TableItem suspensionItem = myPlanFragment.getBinding().suspensionItem;
                                suspensionItem.setEnabled(true);
                                // Restores the title color secondary_61 and the value color
                                // secondary_43, resolved against the item's own context.
                                SelectTimeslotViews views = suspensionItem.views;
                                views.title.setTextColor(ResourceLookup.getColor(suspensionItem.getContext(), R.color.secondary_61));
                                int valueColor = ResourceLookup.getColor(suspensionItem.getContext(), R.color.secondary_43);
                                views.value.setTextColor(valueColor);
                                myPlanFragment.refreshSuspension();
                            } else {
                                // Index 4: the suspend row gets the error icon in the error color
                                // and a click listener of kind 1. A listener for the
                                // REQUEST_NEW_SUSPENSION result is bound to the view lifecycle, so
                                // it is removed when the view is destroyed.
                                MyPlanFragment myPlanFragment2 = (MyPlanFragment) obj;
                                PropertyRef[] delegatedProperties = MyPlanFragment.delegatedProperties;
                                Drawable drawable = ResourceLookup.getDrawable(myPlanFragment2.requireContext(), R.drawable.icon_error);
                                myPlanFragment2.getBinding().tableSuspend.setIcon(drawable);
                                ManageProfileAdvantageActivityFragmentBinding binding = myPlanFragment2.getBinding();
                                int color = ResourceLookup.getColor(myPlanFragment2.requireContext(), R.color.error);
                                binding.tableSuspend.setIconColor(color);
                                ManageProfileAdvantageActivityFragmentBinding binding2 = myPlanFragment2.getBinding();
                                SuspensionClickListener suspensionClickListener = new SuspensionClickListener(myPlanFragment2, 1);
                                binding2.tableSuspend.setOnClickListener(suspensionClickListener);
                                myPlanFragment2.getParentFragmentManager().setFragmentResultListener("REQUEST_NEW_SUSPENSION", myPlanFragment2.getViewLifecycleOwner(), new ResultListener(myPlanFragment2, 8));
                            }
                        } else {
                            // Index 3: shows the status header with the upcoming-suspension title,
                            // info icon and info color, disables the suspend row and wires the
                            // header click with kind 0.
                            MyPlanFragment myPlanFragment3 = (MyPlanFragment) obj;
                            PropertyRef[] delegatedProperties = MyPlanFragment.delegatedProperties;
                            // Dates come from the main view model's current user info, not from
                            // the userInfo argument, and a missing suspension or date leaves that
                            // text null.
                            FullUserInfo userInfo2 = myPlanFragment3.getMainViewModel().getUserInfo();
                            Suspension suspension2 = userInfo2.getSuspension();
                            CalendarDate startDate = suspension2 != null ? suspension2.getStartDate() : null;
                            Suspension suspension3 = userInfo2.getSuspension();
                            CalendarDate endDate = suspension3 != null ? suspension3.getEndDate() : null;
                            // Both ends use the day/month/four-digit-year pattern.
                            String startText = startDate != null ? AppEvent.format(startDate, "dd/MM/yyyy") : null;
                            if (endDate != null) {
                                str = AppEvent.format(endDate, "dd/MM/yyyy");
                            }
                            View suspensionHeaderStatus = myPlanFragment3.getBinding().suspensionHeaderStatus;
                            Checks.checkNotNullExpressionValue(suspensionHeaderStatus, "suspensionHeaderStatus");
                            suspensionHeaderStatus.setVisibility(0);
                            myPlanFragment3.getBinding().tableSuspend.disable();
                            ManageProfileAdvantageActivityFragmentBinding binding3 = myPlanFragment3.getBinding();
                            Drawable drawable2 = ResourceLookup.getDrawable(myPlanFragment3.requireContext(), R.drawable.icon_info);
                            binding3.statusIcon.setImageDrawable(drawable2);
                            Drawable drawable3 = myPlanFragment3.getBinding().statusIcon.getDrawable();
                            // Tinting is skipped when the image view ends up with no drawable.
                            if (drawable3 != null) {
                                TintHelper.setTint(drawable3, ResourceLookup.getColor(myPlanFragment3.requireContext(), R.color.info));
                            }
                            myPlanFragment3.getBinding().statusTitle.setText(R.string.suspension_upcoming);
                            // The dates line is the du text, the start, the util text and the end,
                            // joined by single spaces.
                            myPlanFragment3.getBinding().statusDates.setText(myPlanFragment3.getString(R.string.du) + " " + startText + " " + myPlanFragment3.getString(R.string.util) + " " + str);
                            ManageProfileAdvantageActivityFragmentBinding binding4 = myPlanFragment3.getBinding();
                            binding4.statusTitle.setTextColor(ResourceLookup.getColor(myPlanFragment3.requireContext(), R.color.info));
                            ManageProfileAdvantageActivityFragmentBinding binding5 = myPlanFragment3.getBinding();
                            SuspensionClickListener suspensionClickListener2 = new SuspensionClickListener(myPlanFragment3, 0);
                            binding5.suspensionHeaderStatus.setOnClickListener(suspensionClickListener2);
                        }
                    } else {
                        // Index 2: like index 3 but for a suspension in progress. It uses warning
                        // colors and the time icon, also disables the suspension item, wires a
                        // kind 3 click listener and sets a secondary_43 background on the status
                        // area.
                        MyPlanFragment myPlanFragment4 = (MyPlanFragment) obj;
                        PropertyRef[] delegatedProperties = MyPlanFragment.delegatedProperties;
                        FullUserInfo userInfo3 = myPlanFragment4.getMainViewModel().getUserInfo();
                        Suspension suspension4 = userInfo3.getSuspension();
                        CalendarDate startDate2 = suspension4 != null ? suspension4.getStartDate() : null;
                        Suspension suspension5 = userInfo3.getSuspension();
                        CalendarDate endDate2 = suspension5 != null ? suspension5.getEndDate() : null;
                        String startText2 = startDate2 != null ? AppEvent.format(startDate2, "dd/MM/yyyy") : null;
                        if (endDate2 != null) {
                            str = AppEvent.format(endDate2, "dd/MM/yyyy");
                        }
                        View suspensionHeaderStatus2 = myPlanFragment4.getBinding().suspensionHeaderStatus;
                        Checks.checkNotNullExpressionValue(suspensionHeaderStatus2, "suspensionHeaderStatus");
                        suspensionHeaderStatus2.setVisibility(0);
                        myPlanFragment4.getBinding().tableSuspend.disable();
                        myPlanFragment4.getBinding().suspensionItem.disable();
                        ManageProfileAdvantageActivityFragmentBinding binding6 = myPlanFragment4.getBinding();
                        Drawable drawable4 = ResourceLookup.getDrawable(myPlanFragment4.requireContext(), R.drawable.icon_time);
                        binding6.statusIcon.setImageDrawable(drawable4);
                        Drawable drawable5 = myPlanFragment4.getBinding().statusIcon.getDrawable();
                        if (drawable5 != null) {
                            TintHelper.setTint(drawable5, ResourceLookup.getColor(myPlanFragment4.requireContext(), R.color.warning));
                        }
                        myPlanFragment4.getBinding().statusTitle.setText(R.string.suspension_inprogress);
                        // Uses the to string between the dates where index 3 uses util.
                        myPlanFragment4.getBinding().statusDates.setText(myPlanFragment4.getString(R.string.du) + " " + startText2 + " " + myPlanFragment4.getString(R.string.to) + " " + str);
                        ManageProfileAdvantageActivityFragmentBinding binding7 = myPlanFragment4.getBinding();
                        binding7.statusTitle.setTextColor(ResourceLookup.getColor(myPlanFragment4.requireContext(), R.color.warning));
                        ManageProfileAdvantageActivityFragmentBinding binding8 = myPlanFragment4.getBinding();
                        SuspensionClickListener suspensionClickListener3 = new SuspensionClickListener(myPlanFragment4, 3);
                        binding8.suspensionHeaderStatus.setOnClickListener(suspensionClickListener3);
                        ManageProfileAdvantageActivityFragmentBinding binding9 = myPlanFragment4.getBinding();
                        binding9.statusBackground.setBackgroundColor(ResourceLookup.getColor(myPlanFragment4.requireContext(), R.color.secondary_43));
                    }
                } else {
                    // Index 1: with the suspension feature right on, the regular suspend row is
                    // hidden and the pending row shown; nothing else in the area changes.
                    MyPlanFragment myPlanFragment5 = (MyPlanFragment) obj;
                    PropertyRef[] delegatedProperties = MyPlanFragment.delegatedProperties;
                    if (myPlanFragment5.getMainViewModel().getUserInfo().getFeaturesRight().getSuspension()) {
                        View tableSuspend2 = myPlanFragment5.getBinding().tableSuspend;
                        Checks.checkNotNullExpressionValue(tableSuspend2, "tableSuspend");
                        tableSuspend2.setVisibility(8);
                        View tableSuspendPending2 = myPlanFragment5.getBinding().tableSuspendPending;
                        Checks.checkNotNullExpressionValue(tableSuspendPending2, "tableSuspendPending");
                        tableSuspendPending2.setVisibility(0);
                    }
                }
                // Runs after every status branch: manageMyDuo follows the manage-duo right and
                // holidayBreak follows the LorlaVex right, each shown when true and gone when
                // false.
                MyPlanFragment myPlanFragment6 = (MyPlanFragment) obj;
                View manageMyDuo = myPlanFragment6.getBinding().manageMyDuo;
                Checks.checkNotNullExpressionValue(manageMyDuo, "manageMyDuo");
                manageMyDuo.setVisibility(myPlanFragment6.getMainViewModel().getUserInfo().getFeaturesRight().getManageDuo() ? 0 : 8);
                View holidayBreak = myPlanFragment6.getBinding().holidayBreak;
                Checks.checkNotNullExpressionValue(holidayBreak, "holidayBreak");
                holidayBreak.setVisibility(myPlanFragment6.getMainViewModel().getUserInfo().getFeaturesRight().getLorlaVex() ? 0 : 8);
                return;
            case 7:
                MyVirtualPassFragment myVirtualPassFragment = (MyVirtualPassFragment) obj;
                // Kind 7 hands the checked user info to bindPassState.
                Checks.checkNotNull(userInfo);
                PropertyRef[] passProperties = MyVirtualPassFragment.bindingProperty;
                myVirtualPassFragment.bindPassState(userInfo);
                return;
            case 8:
                SuspensionSummaryDialog suspensionSummaryDialog = (SuspensionSummaryDialog) obj;
                PropertyRef[] dialogProperties = SuspensionSummaryDialog.bindingProperties;
                // Kind 8 re-renders the dialog's suspension details through showSuspensionDetails.
                suspensionSummaryDialog.showSuspensionDetails();
                return;
            default:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) obj;
                Checks.checkNotNull(userInfo);
                TitleToolbarBinding titleToolbarBinding = personalInfoFragment.layoutAvatarBinding;
                // The avatar binding must be initialized before user info arrives; otherwise the
                // uninitialized-property error is thrown before any row is set.
                if (titleToolbarBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutAvatarBinding");
                    throw null;
                }
                ((Avatar) titleToolbarBinding.avatar).setPicture(userInfo.getSamUser().getProfile().getAvatar());
                String firstname = userInfo.getSamUser().getProfile().getFirstname();
                // Joins the first and last name with one space between them.
                String fullName = IntTextBuilder.join(firstname, " ", userInfo.getSamUser().getProfile().getLastname());
                personalInfoFragment.getBinding().fullName.setValue(fullName);
                String birthday = userInfo.getSamUser().getProfile().getBirthday();
                // A null birthday, gender or phone leaves that row's value null; present values go
                // through their formatter or description first.
                personalInfoFragment.getBinding().birthday.setValue(birthday != null ? AppUtils.formatBirthday(birthday) : null);
                Gender gender = userInfo.getSamUser().getProfile().getGender();
                personalInfoFragment.getBinding().gender.setValue(gender != null ? gender.getDescription() : null);
                String phone = userInfo.getSamUser().getProfile().getPhone();
                TableSettingsBinding settingsBinding = personalInfoFragment.getBinding();
                settingsBinding.phone.setValue(phone != null ? AppUtils.formatPhone(phone) : str);
                personalInfoFragment.getBinding().email.setValue(userInfo.getSamUser().getEmail());
                // updateView runs only after every row holds its new value.
                personalInfoFragment.updateView();
                return;
        }
    }
}
