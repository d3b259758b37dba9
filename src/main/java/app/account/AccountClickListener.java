/*
 * Turns a click into a UI event for the owning MyAccountFragment. Each listener holds a fixed
 * index set at construction, and onClick switches on it to pick the event passed to
 * owner.sendEvent. Indexes 0 to 11 each have their own event, and any other value falls to
 * SubmitClicked. Cases 4, 8 and 9 read the user from the owner's main view model at click time, so
 * the choice follows the user's state when the click happens, not when the listener was built.
 */
package app.account;

import android.view.View;

import app.event.AcceptClicked;
import app.event.ContactSupportClicked;
import app.event.ContactUsClicked;
import app.event.DismissClicked;
import app.event.ExpandClicked;
import app.event.JoinClicked;
import app.event.MyBookingClicked;
import app.event.PrevClicked;
import app.event.SkipClicked2;
import app.event.ReplyClicked;
import app.event.ReportClicked;
import app.event.RetryClicked;
import app.event.ShowLessClicked;
import app.event.SubmitClicked;
import app.event.UnfollowClicked;

import models.domain.user.RoleUser;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the event in onClick and, being final, stays the same for the listener's whole life.
     */
    public final int index;
    public final MyAccountFragment owner;

    public AccountClickListener(MyAccountFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final MyAccountFragment owner = this.owner;
        // Each index matches exactly one case label, so the order of the labels has no effect on
        // which event is sent.
        switch (index) {
            case 0:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(PrevClicked.INSTANCE);
                break;
            }
            case 11:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ShowLessClicked.INSTANCE);
                break;
            }
            case 1:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(JoinClicked.INSTANCE);
                break;
            }
            case 5:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ContactUsClicked.INSTANCE);
                break;
            }
            case 2:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(RetryClicked.INSTANCE);
                break;
            }
            case 6:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ExpandClicked.INSTANCE);
                break;
            }
            case 10:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ReportClicked.INSTANCE);
                break;
            }
            case 9:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                // A GUEST role sends DismissClicked. Every other role sends SkipClicked2 (the duo code dialog).
                owner.sendEvent((owner.getMainViewModel().getUser().getSamUser().getRole() == RoleUser.GUEST) ? DismissClicked.INSTANCE : SkipClicked2.INSTANCE);
                break;
            }
            case 3:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ContactSupportClicked.INSTANCE);
                break;
            }
            case 8:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                // MyBookingClicked is built new on each click with the current isGuest value,
                // unlike the shared INSTANCE events of the other cases.
                owner.sendEvent(new MyBookingClicked(owner.getMainViewModel().getUser().isGuest()));
                break;
            }
            case 7:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(ReplyClicked.INSTANCE);
                break;
            }
            case 4:
            {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                // UnfollowClicked is sent only when the user has no evmeTix entries and no club on
                // the profile; if either is present, for example one entry with a null club,
                // AcceptClicked is sent instead.
                owner.sendEvent((owner.getMainViewModel().getUser().getEvmeTix().isEmpty() && owner.getMainViewModel().getUser().getSamUser().getProfile().getClub() == null) ? UnfollowClicked.INSTANCE : AcceptClicked.INSTANCE);
                break;
            }
            default:
            {
                // Reached for any index outside 0 to 11, for example 12 or a negative value.
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(SubmitClicked.INSTANCE);
                break;
            }
        }
    }
}
