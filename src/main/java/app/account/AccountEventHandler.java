/*
 * Routes UI events from the account screens to navigation. The constructor used fixes kind. Built
 * with an AccountNavigator, the handler takes NavigationEvents through handleFirstEvent; built
 * with an AccountContainerFragment, it takes DialogEvents through handleSecondEvent. onEvent casts
 * each event to the matching type, and each branch casts router back to the type that kind stands
 * for. Branches push a screen with navigateTo, show a fragment with Bundle arguments in the
 * router's fragment manager, open a document or web address, or start an activity. An event that
 * matches no branch throws NoWhenBranchMatchedException.
 */
package app.account;

import android.content.Context;

import java.util.ArrayList;

import app.account2.MyBillsFragment;
import app.account2.MyContractFragment;
import app.account2.MyPlanFragment;
import app.account2.MyVirtualPassFragment;
import app.account2.PdfViewerFragment;
import app.account2.SuspendSubscriptionFragment;
import app.account2.SuspensionSummaryDialog;
import app.base.EventHandler;
import app.event.ClearFilters;
import app.event.CloseClicked;
import app.event.ConfirmClicked2;
import app.event.CreatePasswordSuccess;
import app.event.DialogEvent;
import app.event.FilterClicked;
import app.event.FollowClicked;
import app.event.HelpClicked2;
import app.event.InvoiceSelected;
import app.event.LaunchClicked;
import app.event.MenuClicked;
import app.event.NavigationEvent;
import app.event.NextClicked;
import app.event.OpenBooking;
import app.event.OpenClicked;
import app.event.PauseClicked;
import app.event.PlayClicked;
import app.event.PreviousClicked;
import app.event.RefreshClicked;
import app.event.RefreshRequested;
import app.event.ReloadClicked;
import app.event.ResendClicked;
import app.event.ResumeClicked;
import app.event.SaveClicked;
import app.event.SendPinCodeSuccess;
import app.event.ShareClicked;
import app.event.ShowDetailsClicked;
import app.event.ShowMoreClicked;
import app.event.SelectAllClicked;
import app.event.SkipClicked;
import app.event.SwipeClicked;
import app.event.ToggleClicked;
import app.event.UiEvent;
import app.event.VerifyEmailSuccess;
import app.event.VerifyPinCodeSuccess;
import app.event.ViewAllClicked;
import app.profile.ConfirmDeleteProfileFragment;
import app.profile.DeleteAccountReasonFragment;
import app.profile.NotificationSettingFragment;
import app.profile.PersonalInfoFragment;
import app.profile.SettingFragment;
import app.screens.CountryCodeBottomSheet;
import app.passwordinput.PasswordInputFragment;
import app.account.email.EditEmailFragment;
import app.account.editphone.EditPhoneNumberFragment;
import account.editname.EditNameFragment;
import account.verification.EditPasswordFragment;
import app.editgender.EditGenderFragment;
import birthdayedit.EditBirthdayFragment;
import velnelin.VelneLinFragment;
import hilt.fragment.ChangePasswordSuccessFragment;
import hilt.fragment.CreatePasswordSuccessFragment;
import verify_email_success.VerifyEmailSuccessFragment;
import lorlavex.ManageMyDuoFragment;
import lorlavex.LorlaVexFragment;
import app.event.VacationBreakClicked;
import app.event.SuspensionRequestClicked;
import app.account2.SuspendSubscriptionFragment2;

import androidx.fragment.app.FragmentActivity;

import launcher.ActivityStarter;
import base.Navigator;
import kotlin.NoWhenBranchMatchedException;
import document.DocumentType;
import kotlin.Pair;
import static androidx.core.os.BundleKt.bundleOf;

public final class AccountEventHandler implements EventHandler<UiEvent> {
    // 0: router is an AccountNavigator, otherwise an AccountContainerFragment
    public final int kind;
    /**
     * Held as the shared Navigator type; branches cast it to AccountNavigator or
     * AccountContainerFragment, which only matches because each constructor sets kind and router
     * together.
     */
    public final Navigator router;

    /**
     * Sets kind 0, so events go to handleFirstEvent and router is treated as an AccountNavigator.
     */
    public AccountEventHandler(AccountNavigator router) {
        this.kind = 0;
        this.router = router;
    }
    /**
     * Sets kind 1, so events go to handleSecondEvent and router is treated as an
     * AccountContainerFragment.
     */
    public AccountEventHandler(AccountContainerFragment router) {
        this.kind = 1;
        this.router = router;
    }
    @Override
    public final void onEvent(final UiEvent uiEvent) {
        // An event that is not of the type this kind expects fails the cast with
        // ClassCastException before any branch runs.
        switch (this.kind) {
            case 0:
                this.handleFirstEvent((NavigationEvent)uiEvent);
                break;
            default:
                // Any kind other than 0 takes this branch; the two constructors only ever set 0 or
                // 1.
                this.handleSecondEvent((DialogEvent)uiEvent);
                break;
        }
    }

    /**
     * Opens the first screen for the handler's kind: MyPlanFragment on the AccountNavigator side,
     * SettingFragment on the container side, both through the static navigateTo helper with false
     * and 6.
     */
    public final void openDefaultSection() {
        switch (this.kind) {
            case 0:
            {
                final AccountNavigator accountNavigator = (AccountNavigator) this.router;
                AccountNavigator.navigateTo(accountNavigator, new MyPlanFragment(), false, 6);
                return;
            }
            default:
            {
                final AccountContainerFragment accountContainerFragment = (AccountContainerFragment) this.router;
                AccountContainerFragment.navigateTo(accountContainerFragment, new SettingFragment(), false, 6);
                return;
            }
        }
    }

    /**
     * Checks the event's type against each branch in turn and acts on the first match, so an event
     * that is an instance of several listed types takes the earliest branch. Every screen push
     * here passes false and 6 to AccountNavigator.navigateTo, and every dialog opens in the
     * navigator's fragment manager.
     */
    public final void handleFirstEvent(final NavigationEvent navigationEvent) {
        final boolean isSaveClicked = navigationEvent instanceof SaveClicked;
        final Navigator router = this.router;
        if (isSaveClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new MyVirtualPassFragment(), false, 6);
        }
        else if (navigationEvent instanceof PreviousClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new MyBillsFragment(), false, 6);
        }
        else if (navigationEvent instanceof FollowClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new SuspendSubscriptionFragment(), false, 6);
        }
        else if (navigationEvent instanceof ToggleClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new MyContractFragment(), false, 6);
        }
        else if (navigationEvent instanceof InvoiceSelected) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            // The selected bills list goes into the PdfViewerFragment's arguments under KEY_BILL;
            // the arguments are set before open so they are attached when the fragment is shown.
            final ArrayList list = ((InvoiceSelected)navigationEvent).bills;
            final PdfViewerFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setArguments(bundleOf(new Pair("KEY_BILL", list)));
            // The viewer is placed with open in the navigator's fragment manager instead of
            // navigateTo, unlike the plain screen pushes around it.
            pdfViewerFragment.open(accountNavigator.getFragmentManager());
        }
        else if (navigationEvent instanceof ClearFilters) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new SuspensionSummaryDialog(), false, 6);
        }
        else if (navigationEvent instanceof RefreshClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new ManageMyDuoFragment(), false, 6);
        }
        else if (navigationEvent instanceof OpenClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            // requireContext throws IllegalStateException if the navigator's fragment is not
            // attached to a context when the event arrives.
            final Context requireContext = accountNavigator.fragment.requireContext();
            // OpenClicked opens PROOF_TYPE, while CloseClicked below opens PRIVACY_POLICY; both go
            // through the navigator's openDocument with the fragment's context.
            accountNavigator.openDocument(requireContext, DocumentType.PROOF_TYPE);
        }
        else if (navigationEvent instanceof CloseClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            final Context requireContext = accountNavigator.fragment.requireContext();
            accountNavigator.openDocument(requireContext, DocumentType.PRIVACY_POLICY);
        }
        else if (navigationEvent instanceof MenuClicked) {
            // Starts an activity through ActivityStarter with 6, null and 4; the container side of
            // this handler sends MenuClicked to the same call.
            final FragmentActivity requireActivity = ((AccountNavigator)router).fragment.requireActivity();
            ActivityStarter.start(requireActivity, 6, null, 4);
        }
        else if (navigationEvent instanceof VacationBreakClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            AccountNavigator.navigateTo(accountNavigator, new LorlaVexFragment(), false, 6);
        }
        else if (navigationEvent instanceof SuspensionRequestClicked) {
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            // SuspensionRequestClicked leads to SuspendSubscriptionFragment2, while FollowClicked
            // above leads to SuspendSubscriptionFragment; the two event types stay separate
            // branches.
            AccountNavigator.navigateTo(accountNavigator, new SuspendSubscriptionFragment2(), false, 6);
        }
        else {
            // HelpClicked is the last event this handler accepts. Anything else throws NoWhenBranchMatchedException, so
            // each new NavigationEvent type needs its own branch above.
            if (!(navigationEvent instanceof HelpClicked2)) {
                throw new NoWhenBranchMatchedException();
            }
            final AccountNavigator accountNavigator = (AccountNavigator)router;
            // Unlike InvoiceSelected, no bills are passed: the viewer gets only KEY_MY_CONTRACT
            // set to true.
            final PdfViewerFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setArguments(bundleOf(new Pair("KEY_MY_CONTRACT", true)));
            pdfViewerFragment.open(accountNavigator.getFragmentManager());
        }
    }

    /**
     * Uses the same first-match dispatch as handleFirstEvent, for the container side. Screen
     * pushes use navigateTo with false and 6. The edit, verification and success screens are shown
     * in the container's fragment manager, some through open and some through showIn.
     */
    public final void handleSecondEvent(final DialogEvent dialogEvent) {
        // True only for SelectAllClicked, which leads to PersonalInfoFragment.
        final boolean isOpenBooking = dialogEvent instanceof SelectAllClicked;
        final Navigator router = this.router;
        if (isOpenBooking) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            AccountContainerFragment.navigateTo(accountContainerFragment, new PersonalInfoFragment(), false, 6);
        }
        else if (dialogEvent instanceof OpenBooking) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            AccountContainerFragment.navigateTo(accountContainerFragment, new ConfirmDeleteProfileFragment(), false, 6);
        }
        else if (dialogEvent instanceof ShowDetailsClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            AccountContainerFragment.navigateTo(accountContainerFragment, new DeleteAccountReasonFragment(), false, 6);
        }
        else if (dialogEvent instanceof RefreshRequested) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            AccountContainerFragment.navigateTo(accountContainerFragment, new NotificationSettingFragment(), false, 6);
        }
        else if (dialogEvent instanceof NextClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            // EditNameFragment is built with no arguments, as are the birthday, gender, phone and
            // password editors in the next branches.
            new EditNameFragment().open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof ShareClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            new EditBirthdayFragment().open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof PauseClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            new EditGenderFragment().open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof ShowMoreClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            new EditPhoneNumberFragment().open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof SkipClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            new EditPasswordFragment().open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof FilterClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            // FilterClicked shows VelneLinFragment through showIn rather than open, with no
            // arguments.
            new VelneLinFragment().showIn(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof VerifyPinCodeSuccess) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final VerifyPinCodeSuccess verifyPinCodeSuccess = (VerifyPinCodeSuccess)dialogEvent;
            final String pinCode = verifyPinCodeSuccess.pinCode;
            final PasswordInputFragment passwordInputFragment = new PasswordInputFragment();
            // Copies the verified pin code and the event's isEditingEmail and isEditingPass flags
            // into the fragment's arguments under three keys before showIn.
            passwordInputFragment.setArguments(bundleOf(new Pair("KEY_PIN_CODE", pinCode), new Pair("KEY_IS_EDITING_EMAIL", verifyPinCodeSuccess.isEditingEmail), new Pair("KEY_IS_EDITING_PASS", verifyPinCodeSuccess.isEditingPass)));
            passwordInputFragment.showIn(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof VerifyEmailSuccess) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final VerifyEmailSuccess verifyEmailSuccess = (VerifyEmailSuccess)dialogEvent;
            final String title = verifyEmailSuccess.title;
            final String content = verifyEmailSuccess.content;
            final VerifyEmailSuccessFragment verifyEmailSuccessFragment = new VerifyEmailSuccessFragment();
            // Title, content and the event's isShowContent and isShowButton flags go into four
            // argument keys before the fragment is shown.
            verifyEmailSuccessFragment.setArguments(bundleOf(new Pair("KEY_TITLE", title), new Pair("KEY_CONTENT", content), new Pair("KEY_IS_SHOW_CONTENT", verifyEmailSuccess.isShowContent), new Pair("KEY_IS_SHOW_BUTTON", verifyEmailSuccess.isShowButton)));
            verifyEmailSuccessFragment.showIn(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof SendPinCodeSuccess) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final SendPinCodeSuccess sendPinCodeSuccess = (SendPinCodeSuccess)dialogEvent;
            final String newEmail = sendPinCodeSuccess.newEmail;
            final EditEmailFragment editEmailFragment = new EditEmailFragment();
            // The new email address from SendPinCodeSuccess is passed to EditEmailFragment under
            // KEY_NEW_EMAIL.
            editEmailFragment.setArguments(bundleOf(new Pair("KEY_NEW_EMAIL", newEmail)));
            editEmailFragment.open(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof CreatePasswordSuccess) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final CreatePasswordSuccessFragment createPasswordSuccessFragment = new CreatePasswordSuccessFragment();
            // Only the event's isShowContent flag is forwarded, under the same KEY_IS_SHOW_CONTENT
            // key the email success screen uses.
            createPasswordSuccessFragment.setArguments(bundleOf(new Pair("KEY_IS_SHOW_CONTENT", ((CreatePasswordSuccess)dialogEvent).isShowContent)));
            createPasswordSuccessFragment.showIn(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof SwipeClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final ChangePasswordSuccessFragment changePasswordSuccessFragment = new ChangePasswordSuccessFragment();
            // Set before showIn so the success fragment is non-cancelable from the moment it
            // appears.
            changePasswordSuccessFragment.setCancelable(false);
            changePasswordSuccessFragment.showIn(accountContainerFragment.getFragmentManager());
        }
        else if (dialogEvent instanceof PlayClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final FragmentActivity requireActivity = accountContainerFragment.fragment.requireActivity();
            // Opens a fixed web address through Navigator.openUrl with the host activity;
            // requireActivity throws IllegalStateException if the container's fragment is
            // detached.
            Navigator.openUrl(requireActivity, "https://members.example/faq");
        }
        else if (dialogEvent instanceof CloseClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final Context requireContext = accountContainerFragment.fragment.requireContext();
            // Opens the same PRIVACY_POLICY document as CloseClicked in handleFirstEvent, here
            // through the container's openDocument.
            accountContainerFragment.openDocument(requireContext, DocumentType.PRIVACY_POLICY);
        }
        else if (dialogEvent instanceof LaunchClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            final Context requireContext = accountContainerFragment.fragment.requireContext();
            accountContainerFragment.openDocument(requireContext, DocumentType.TERM_OF_SERVICE);
        }
        else if (dialogEvent instanceof ResumeClicked) {
            final AccountContainerFragment accountContainerFragment = (AccountContainerFragment)router;
            // CountryCodeBottomSheet opens with no arguments in the container's fragment manager.
            new CountryCodeBottomSheet().open(accountContainerFragment.getFragmentManager());
        }
        else {
            // ResendClicked and ConfirmClicked both end in showAccountDialog. MenuClicked,
            // ReloadClicked and ViewAllClicked start activities with 6, 3 and 2. Any other event
            // throws NoWhenBranchMatchedException.
            if (!(dialogEvent instanceof ResendClicked)) {
                // A ResendClicked skips this whole block and goes straight to showAccountDialog
                // below.
                if (dialogEvent instanceof MenuClicked) {
                    final FragmentActivity requireActivity = ((AccountContainerFragment)router).fragment.requireActivity();
                    ActivityStarter.start(requireActivity, 6, null, 4);
                    return;
                }
                // ConfirmClicked2 also bypasses the inner checks and falls through to
                // showAccountDialog; the activity-starting branches return first, so they never
                // reach it.
                if (!(dialogEvent instanceof ConfirmClicked2)) {
                    if (dialogEvent instanceof ReloadClicked) {
                        final FragmentActivity requireActivity = ((AccountContainerFragment)router).fragment.requireActivity();
                        // ReloadClicked and ViewAllClicked differ from MenuClicked only in the
                        // first number given to ActivityStarter.start; null and 4 stay the same.
                        ActivityStarter.start(requireActivity, 3, null, 4);
                        return;
                    }
                    if (!(dialogEvent instanceof ViewAllClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final FragmentActivity requireActivity = ((AccountContainerFragment)router).fragment.requireActivity();
                    ActivityStarter.start(requireActivity, 2, null, 4);
                    return;
                }
            }
            ((AccountContainerFragment)router).showAccountDialog();
        }
    }
}
