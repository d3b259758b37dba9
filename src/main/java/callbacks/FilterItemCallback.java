package callbacks;

import android.util.Log;

import allcoaches.ui.AllCoachesFragment;
import app.account2.MyBillsFragment;
import app.account2.SuspendSubscriptionFragment2;
import app.event.CoachClicked;
import app.event.InvoiceSelected;
import app.event.VideoFitnessCategorySelected;
import app.home.VideoHomepageFragment;
import app.main.EventViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.domain.booking.Category;
import models.domain.booking.Instructor;
import models.domain.user.SuspensionReason;

/**
 * The app's item callbacks of the R8-merged app.callbacks.DispatchingLambda (its cases 3 to 7:
 * bills, suspension reason, coaches, filter sheet, fitness category sheet), which stays out of the
 * build because its other cases are library internals (futures, the marketing SDK, kotlin-reflect).
 * kind picks the body, and first and second hold the two captured values, which that body casts to
 * its own types. Pairing a kind with values of other types fails with ClassCastException only when
 * the function runs.
 */
public final class FilterItemCallback extends Lambda implements Function1 {
    // Chooses which of the merged lambda bodies runs.
    public final int selectItem;
    public final Object onFailure;
    public final Object invoke;

    public FilterItemCallback(int selectItem, Object onFailure, Object invoke) {
        // Arity is one: every branch of invoke reads exactly one argument.
        super(1);
        this.selectItem = selectItem;
        this.onFailure = onFailure;
        this.invoke = invoke;
    }

    /**
     * Row handler behind selectItem 3, 5, 6 and 7; 7 takes the default branch.
     */
    public final void valueChanges(int position) {
        switch (selectItem) {
            case 3:
                {
                    ArrayList selected = new ArrayList<>();
                    // The position must be a valid index into the list, or this throws. The event
                    // carries a one-element list.
                    selected.add(((ArrayList) onFailure).get(position));
                    EventViewModel fragment = (MyBillsFragment) invoke;
                    InvoiceSelected event = new InvoiceSelected(selected);
                    fragment.emitEvent(event);
                    return;
                }
            case 5:
                {
                    // Here the argument is compared with Instructor ids, not used as a list index.
                    // The first matching instructor wins, and no match emits nothing.
                    Iterator iterator = ((Iterable) (List) onFailure).iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((Instructor) match).getId() != position);
                    Instructor instructor = (Instructor) match;
                    if (instructor != null) {
                        EventViewModel fragment = (AllCoachesFragment) invoke;
                        CoachClicked event = new CoachClicked(instructor);
                        fragment.emitEvent(event);
                    }
                    return;
                }
            // The wrapped callback runs before the sheet is dismissed.
            case 6:
                {
                    ((Function1) onFailure).invoke(position);
                    ((BottomSheetDialog) invoke).dismiss();
                    return;
                }
            default:
                // The first row is not a category, so the list is shifted by one.
                if (position != 0) {
                    // Position 3 selects categories index 2. The sheet is dismissed for every
                    // position, including 0.
                    VideoHomepageFragment fragment = (VideoHomepageFragment) onFailure;
                    fragment.emitEvent(new VideoFitnessCategorySelected(((Category) fragment.videoItems.get(position - 1)).getId()));
                }
                ((BottomSheetDialog) invoke).dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 3, 5, 6 and 7 share valueChanges.
        switch (selectItem) {
            case 3:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 4:
                {
                    SuspensionReason reason = (SuspensionReason) p1;
                    Log.d("selected_menu:",
                            "" + String.valueOf(reason != null ? Integer.valueOf(reason.getId()) : null));
                    SuspendSubscriptionFragment2 fragment = (SuspendSubscriptionFragment2) onFailure;
                    // A null reason clears both the stored id and the shown label.
                    fragment.setReasonId(reason != null ? Integer.valueOf(reason.getId()) : null);
                    String label = null;
                    if (reason != null) {
                        label = reason.getLabel();
                    }
                    fragment.getBinding().reasonInput.setText(label);
                    // State is refreshed after the label is set and before the picker closes.
                    fragment.validateForm();
                    ((BottomSheetDialog) invoke).dismiss();
                    return Unit.INSTANCE;
                }
            case 5:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 6:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }
}
