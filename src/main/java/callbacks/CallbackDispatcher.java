/*
 * Routes one-argument callbacks from many screens through a single Function1, where kind picks the
 * behaviour and target holds the captured object: a fragment, a dialog, a collection or an
 * instructor. invoke switches on kind and either handles the value itself or passes it, cast to
 * the expected type, to a typed helper. Each helper switches on kind again to pick the target's
 * concrete type, so a kind must always be paired with a target and an argument of the matching
 * types. A mismatch shows up as a ClassCastException only when the callback runs, not when it is
 * built. Handler kinds return Unit, and kinds 1 and 3 return a Boolean.
 */
package callbacks;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import account.DocumentClickListener;
import app.account.ui.EditPhoneNumberFragment;
import app.account2.AttachProofDialog;
import app.account2.SuspensionSummaryDialog;
import app.account2.ImageDetailDialogFragment;
import app.datepicker.DatePickerFragment;
import app.event.NewsSelected;
import app.main.EventViewModel;
import app.news2.NewsListFragment;
import app.onboarding4.PhoneQuestionFragment;
import app.profile.PersonalInfoFragment;
import app.onboarding4.QuestionGoalFragment;
import app.ui.hilt.RequestSessionFragment;
import common_ui.business_components.common.avatar.Avatar;
import country.CountryFlag;
import databinding.FragmentQuestionPhoneBinding;
import fr.drameza.memberapp.databinding.DuoPhoneNumberModalBinding;
import fr.drameza.memberapp.databinding.FragmentPersonalInfoBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorlavex.AddLorlaVexDialog;
import lorlavex.LorlaVexFragment;
import lorlavex.VacationActionRunnable;
import models.domain.booking.Instructor;
import models.domain.home.News;
import models.domain.user.Document;
import models.domain.user.FullUserInfo;
import models.domain.user.Gender;
import models.domain.user.vacation_break.LorlaVexDetail;
import ui.binding.FragmentRequestSessionBinding;
import ui.binding.LayoutAvatarBinding;
import utils.AppUtils;

import android.graphics.drawable.Drawable;
import com.google.android.material.button.MaterialButton;
import common_ui.tables.TableItem;
import app.account2.MyPlanFragment;
import app.account2.SuspendSubscriptionFragment2;
import app.onboarding2.OnboardingEventRouter;
import app.onboarding5.ProfileCreation;
import callbacks.SwitchLambda;
import app.video.detail.EpisodeDetailModal;
import ui.binding.CoachProfileBinding;
import ui.binding.FragmentIdentificationBinding;
import ui.binding.TableSettingsBinding;
import ui.binding.TitleToolbarBinding;
import onboarding.IdentificationFragment;
import signin.SignInFragment;
import models.domain.user.Member;
import models.domain.user.StateSuspend;
import models.domain.user.Suspension;
import models.domain.videos_training.Video;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.HashSet;
import allcoaches.ui.AllCoachesFragment;
import androidx.core.view.ViewCompat;
import app.account2.MyVirtualPassFragment;
import app.favorites.ReasonsCoachesAdapter;
import app.mygoals.MyGoalsFragment;
import app.news2.NewsDetailFragment;
import androidx.lifecycle.ViewModelKt;
import bridedex.BrideDexFragment;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel;
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import onboarding.MemberRegistrationFragment;
import account.editname.EditNameFragment;
import onboarding.SocialRegistrationTask;
import velnelin.VelneLinFragment;
import app.booking.view.MyBookingFragment;
import app.event.SessionClicked;
import models.domain.booking.BookingSlot;
import app.onboarding.FavoriteActivitiesFragment;
import app.ui.videos.VideoCategoryFragment;
import kotlin.collections.CollectionsKt;
import models.domain.videos_training.VideoCategory;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A Lambda of arity 1 shared by every kind, so one class serves as the listener, observer or
 * predicate for all the screens listed in the helpers.
 */
public final class CallbackDispatcher extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke and again inside the helper it calls. The helpers only see
     * kinds that invoke forwards to them, and their default branches rely on that.
     */
    public final int kind;
    /**
     * The captured receiver, untyped here and cast by each branch. It is the fragment or dialog to
     * update for handler kinds, the collection for kind 1 and the instructor to compare against
     * for kind 3.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        // Arity 1 matches Function1, the single invoke argument.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds that return Unit are side-effect handlers. Kind 3 returns a Boolean and acts as a
     * predicate. Any kind not listed, including 29, falls into the default branch and is treated
     * as a country selection.
     */
    @Override
    public final Object invoke(Object obj) {
        // Copied into locals once. Every branch reads the same pair, and both fields are final.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                // Kind 1 is a filter over map entries whose values are views. It keeps an entry
                // only when the view's transition name is in the captured collection.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) ((Collection) obj2);
                View entryView = (View) entry.getValue();
                // If the view has no transition name, the null is looked up in the collection, so
                // the entry passes only if the collection itself holds a null.
                return CollectionsKt.contains(iterable, ViewCompat.getTransitionName(entryView));
            case 2:
                onValueEntered((String) obj);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 matches by id, not by identity. Two distinct Instructor objects with
                // equal getId() values give true.
                Instructor instructor = (Instructor) obj;
                Intrinsics.checkNotNullParameter(instructor, "it");
                return instructor.getId() == ((Instructor) obj2).getId();
            case 4:
                onIndexChanged(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 8:
                onUserInfoChanged((FullUserInfo) obj);
                return Unit.INSTANCE;
            case 7:
                onUserInfoChanged((FullUserInfo) obj);
                return Unit.INSTANCE;
            case 10:
                onValueEntered((String) obj);
                return Unit.INSTANCE;
            case 11:
                onIndexChanged(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 12:
                onChoicesChanged((HashSet) obj);
                return Unit.INSTANCE;
            case 13:
                onChoicesChanged((HashSet) obj);
                return Unit.INSTANCE;
            case 14:
                onUserInfoChanged((FullUserInfo) obj);
                return Unit.INSTANCE;
            case 15:
                // Kind 15 opens the add dialog for the tapped detail on the fragment's parent
                // manager. It passes along the fragment's current LorlaVex and a
                // VacationActionRunnable bound to the same fragment with mode 0.
                LorlaVexDetail lorlaVexDetail = (LorlaVexDetail) obj;
                LorlaVexFragment lorlaVexFragment = (LorlaVexFragment) obj2;
                // Dereferences the target first, so a null target fails here with
                // NullPointerException before any dialog is created.
                lorlaVexFragment.getClass();
                AddLorlaVexDialog addLorlaVexDialog = new AddLorlaVexDialog();
                // getParentFragmentManager throws if the fragment is not attached, so this kind
                // must only fire while the fragment is added.
                FragmentManager vacationFragmentManager = lorlaVexFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(vacationFragmentManager, "getParentFragmentManager(...)");
                addLorlaVexDialog.setLorlaVex(vacationFragmentManager, lorlaVexFragment.getLorlaVex(), lorlaVexDetail, new VacationActionRunnable(lorlaVexFragment, 0));
                return Unit.INSTANCE;
            case 16:
                Boolean checked = (Boolean) obj;
                return Unit.INSTANCE;
            case 17:
                onSlotSelected((BookingSlot) obj);
                return Unit.INSTANCE;
            case 18:
                onItemsChanged((List) obj);
                return Unit.INSTANCE;
            case 20:
                onToggleChanged((Boolean) obj);
                return Unit.INSTANCE;
            case 19:
                onSlotSelected((BookingSlot) obj);
                return Unit.INSTANCE;
            case 21:
                News news2 = (News) obj;
                Intrinsics.checkNotNullParameter(news2, "news");
                // The news list fragment is used through its EventViewModel type. Selecting a news
                // item becomes a NewsSelected event on that fragment's event stream rather than a
                // direct navigation.
                EventViewModel viewModel = (NewsListFragment) obj2;
                NewsSelected newsSelected = new NewsSelected(news2);
                viewModel.emitEvent(newsSelected);
                return Unit.INSTANCE;
            case 23:
                // Kind 23 hands the chosen category straight to the category screen. No null check
                // is made here.
                VideoCategory category = (VideoCategory) obj;
                ((VideoCategoryFragment) obj2).showCategory(category);
                return Unit.INSTANCE;
            case 27:
                onValueEntered((String) obj);
                return Unit.INSTANCE;
            case 28:
                onChoicesChanged((HashSet) obj);
                return Unit.INSTANCE;
            default:
                // Kinds 9 and 22 also arrive here, because invoke lists neither. onEntryChanged
                // then tells them apart from the rest by kind.
                onEntryChanged((CountryFlag) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onIndexChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 4:
                // Kind 4 treats the number as a position in the dialog's document list. A position
                // outside that list throws IndexOutOfBoundsException before any dialog is built.
                AttachProofDialog attachProofDialog = (AttachProofDialog) obj;
                Document document = (Document) attachProofDialog.getDocuments().get(i);
                ImageDetailDialogFragment imageDetailDialogFragment = new ImageDetailDialogFragment();
                FragmentManager parentFragmentManager = attachProofDialog.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The listener is built with the dialog and the same position, so the detail
                // dialog can report back which document it showed. The null tag in show leaves the
                // dialog untagged.
                DocumentClickListener listener = new DocumentClickListener(attachProofDialog, i, 0);
                imageDetailDialogFragment.setDocument(document);
                imageDetailDialogFragment.setPickerCallback(listener);
                imageDetailDialogFragment.show(parentFragmentManager, null);
                return;
            default:
                // Kind 11. The number is a step index of the name editor, and the two spacers
                // share one visibility value.
                EditNameFragment editNameFragment = (EditNameFragment) obj;
                View spaceTop = editNameFragment.getBinding().spaceTop;
                Intrinsics.checkNotNullExpressionValue(spaceTop, "spaceTop");
                // Both spacers are hidden once the index is positive
                int visibility = i > 0 ? 8 : 0;
                // Example: index 0 (or any negative index) gives 0, which is VISIBLE. Index 2
                // gives 8, which is GONE.
                spaceTop.setVisibility(visibility);
                View spaceBottom = editNameFragment.getBinding().spaceBottom;
                Intrinsics.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
                spaceBottom.setVisibility(visibility);
                return;
        }
    }

    public final void onValueEntered(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "date");
                // Kind 2 delivers the picked date as a fragment result under key "requestDate",
                // with the string stored under "date". Whoever listens for that key on the same
                // fragment manager receives it.
                FragmentKt.setFragmentResult((DatePickerFragment) obj, "requestDate", BundleKt.bundleOf(new Pair("date", str)));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(str, "firebaseToken");
                VelneLinFragment velneLinFragment = (VelneLinFragment) obj;
                VelneLinViewModel viewModel = velneLinFragment.getViewModel();
                // Kind 10 passes the received string to the email update of the fragment's view
                // model. The fragment only forwards it.
                viewModel.updateEmail(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "firebaseToken");
                MemberRegistrationFragment emailInputFragment = (MemberRegistrationFragment) obj;
                MemberRegistrationSharedViewModel memberRegistrationSharedViewModel = emailInputFragment.getMemberRegistrationViewModel();
                // Kind 27 starts the social registration as a coroutine in the shared view model's
                // scope. The work continues past this fragment's view and is cancelled only when
                // that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(memberRegistrationSharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocialRegistrationTask(memberRegistrationSharedViewModel, str));
                return;
        }
    }

    public final void onChoicesChanged(HashSet hashSet) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 12:
                Intrinsics.checkNotNullParameter(hashSet, "arrGoalChoose");
                FavoriteActivitiesFragment favoriteActivitiesFragment = (FavoriteActivitiesFragment) obj;
                // Kinds 12 and 13 make the validate button active only while at least one choice
                // is selected. An empty set deactivates it again.
                favoriteActivitiesFragment.getBinding().btnValidate.setActive(!hashSet.isEmpty());
                return;
            case 13:
                Intrinsics.checkNotNullParameter(hashSet, "arrGoalChoose");
                MyGoalsFragment myGoalsFragment = (MyGoalsFragment) obj;
                myGoalsFragment.getBinding().btnValidate.setActive(!hashSet.isEmpty());
                return;
            default:
                Intrinsics.checkNotNullParameter(hashSet, "arrItemChoose");
                QuestionGoalFragment questionGoalFragment = (QuestionGoalFragment) obj;
                // Kind 28 works the same way but toggles enabled on the confirm layout's next
                // button instead of an active state.
                questionGoalFragment.getBinding().layoutConfirm.btnNext.setEnabled(!hashSet.isEmpty());
                return;
        }
    }

    /**
     * Handles kind 18.
     */
    public final void onItemsChanged(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                List list2 = list;
                // Reads the adapter straight from the coaches fragment. If the adapter is still
                // null, the update is dropped and not replayed later.
                ReasonsCoachesAdapter reasonsCoachesAdapter = ((AllCoachesFragment) obj).adapter;
                if (reasonsCoachesAdapter != null) {
                    Intrinsics.checkNotNull(list2);
                    // The whole selection is replaced by the given list, and every row is then
                    // redrawn, because notifyDataSetChanged carries no position.
                    reasonsCoachesAdapter.selectedItems = list2;
                    reasonsCoachesAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    public final void onSlotSelected(BookingSlot bookingSlot) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 17:
                Intrinsics.checkNotNullParameter(bookingSlot, "it");
                // Kind 17 turns a tapped slot into a SessionClicked event on the booking
                // fragment's event stream.
                EventViewModel eventViewModel = (MyBookingFragment) obj;
                SessionClicked sessionClicked = new SessionClicked(bookingSlot);
                eventViewModel.emitEvent(sessionClicked);
                return;
            default:
                Intrinsics.checkNotNullParameter(bookingSlot, "it");
                // Kind 19 sends the same SessionClicked event from the other screen, so both
                // screens share the session navigation that follows.
                EventViewModel eventViewModel2 = (BrideDexFragment) obj;
                eventViewModel2.getClass();
                eventViewModel2.emitEvent(new SessionClicked(bookingSlot));
                return;
        }
    }

    /**
     * Handles kind 20.
     */
    public final void onToggleChanged(boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) obj;
                View cbLike = newsDetailFragment.getBinding().checkBox;
                Intrinsics.checkNotNullExpressionValue(cbLike, "cbLike");
                // The like box starts hidden and is shown only when both conditions below hold.
                boolean showLike = false;
                if (z) {
                    News news = newsDetailFragment.news;
                    // The news field is read only when the toggle is on. A false value hides the
                    // box even if the news has not been set yet.
                    if (news == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("news");
                        throw null;
                    }
                    if (!news.getDefaultNews()) {
                        showLike = true;
                    }
                }
                // Example: toggle true on a default news item leaves showLike false, giving 8
                // (GONE). Toggle true on a regular item gives 0 (VISIBLE).
                cbLike.setVisibility(showLike ? 0 : 8);
                return;
        }
    }

    public final void onEntryChanged(CountryFlag countryFlag) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 9:
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) obj;
                DuoPhoneNumberModalBinding editPhoneBinding = editPhoneNumberFragment.getBinding();
                String str = countryFlag.isoCode;
                // Kind 9 pushes the chosen country's ISO code and flag into the phone field of the
                // edit-phone screen.
                editPhoneBinding.phoneNumberInput.setCountryInfo(str, countryFlag.flag);
                return;
            case 22:
                RequestSessionFragment requestSessionFragment = (RequestSessionFragment) obj;
                FragmentRequestSessionBinding requestBinding = requestSessionFragment.getBinding();
                String str2 = countryFlag.isoCode;
                // Kind 22 does the same for the phone input of the session request form.
                requestBinding.phoneInput.setCountryInfo(str2, countryFlag.flag);
                return;
            default:
                PhoneQuestionFragment phoneQuestionFragment = (PhoneQuestionFragment) obj;
                FragmentQuestionPhoneBinding questionBinding = phoneQuestionFragment.getBinding();
                String str3 = countryFlag.isoCode;
                // Kind 29 and every other kind that reaches this default update the phone question
                // step of onboarding.
                questionBinding.phoneNumberInput.setCountryInfo(str3, countryFlag.flag);
                return;
        }
    }

    /**
     * Handles kinds 7 and 8 and, through the default branch, kind 14.
     */
    public final void onUserInfoChanged(FullUserInfo userInfo) {
        int i = this.kind;
        // Stays null and is the value used when the profile has no phone number.
        String str = null;
        Object obj = this.target;
        switch (i) {
            case 7:
                MyVirtualPassFragment myVirtualPassFragment = (MyVirtualPassFragment) obj;
                Intrinsics.checkNotNull(userInfo);
                // Kind 7 hands the full user info to the pass screen. checkNotNull makes a null
                // update throw before binding.
                myVirtualPassFragment.bindPassState(userInfo);
                return;
            case 8:
                SuspensionSummaryDialog suspensionSummaryDialog = (SuspensionSummaryDialog) obj;
                // Kind 8 ignores the emitted value and only refreshes the dialog's own suspension
                // details.
                suspensionSummaryDialog.showSuspensionDetails();
                return;
            default:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) obj;
                Intrinsics.checkNotNull(userInfo);
                LayoutAvatarBinding titleToolbarBinding = personalInfoFragment.layoutAvatarBinding;
                // The avatar binding is a late-initialized field, so this branch requires the
                // fragment's view to have been set up before any user info is emitted.
                if (titleToolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutAvatarBinding");
                    throw null;
                }
                ((Avatar) titleToolbarBinding.avatar).setPicture(userInfo.getSamUser().getProfile().getAvatar());
                String firstname = userInfo.getSamUser().getProfile().getFirstname();
                // First and last name are joined with one space. For example, "A" and "B" become
                // "A B".
                String fullName = firstname + " " + userInfo.getSamUser().getProfile().getLastname();
                personalInfoFragment.getBinding().viewName.setValue(fullName);
                String birthday = userInfo.getSamUser().getProfile().getBirthday();
                // A missing birthday or gender clears the row by setting null. Present values are
                // shown formatted by AppUtils or by the gender's description.
                personalInfoFragment.getBinding().viewBirthDay.setValue(birthday != null ? AppUtils.formatDate(birthday) : null);
                Gender gender = userInfo.getSamUser().getProfile().getGender();
                personalInfoFragment.getBinding().viewGender.setValue(gender != null ? gender.getDescription() : null);
                String phone = userInfo.getSamUser().getProfile().getPhone();
                FragmentPersonalInfoBinding settingsBinding = personalInfoFragment.getBinding();
                // The phone number is formatted only when present. Otherwise the row gets the null
                // held in str.
                settingsBinding.viewTelephone.setValue(phone != null ? AppUtils.formatPhoneNumber(phone) : str);
                personalInfoFragment.getBinding().viewMail.setValue(userInfo.getSamUser().getEmail());
                return;
        }
    }
}
