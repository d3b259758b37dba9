package listeners;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.user_account.AdvantageView;
import common_ui.buttons.LoadingButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import membership.adapters.ContentAdapter;

import models.domain.booking.BookingSlot;

import ui.binding.LoadingViewBinding;
import ui.binding.TitleToolbarBinding;

/**
 * One click listener for several small jobs, picked by kind; owner and item are what that job
 * works on. Kinds written so far: 3 (AdvantageView's "all advantages" toggle), 4 (LoadingButton) and 13
 * (a session card of BookingSlotAdapter).
 */
public final class AdvantageToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public AdvantageToggleListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // Shows the goals left out of the first two and hides the toggle.
                ContentAdapter adapter = ((AdvantageView) this.owner).getAdapter();
                if (adapter != null) {
                    adapter.items.addAll((List) this.item);
                    adapter.notifyDataSetChanged();
                }
                view.setVisibility(View.GONE);
                return;
            }
            case 4: {
                // Shows the loader in place of the label, then runs the button's action;
                // LoadingButton.setLoading puts the label back.
                TitleToolbarBinding binding = (TitleToolbarBinding) this.owner;
                ((LoadingViewBinding) binding.toolbar).contentView.setVisibility(View.VISIBLE);
                ((MaterialButton) binding.title).setText(null);
                ((LoadingButton) this.item).getOnLoadAction().invoke();
                return;
            }
            case 13:
                // A session card of the booking list: hands its slot to the adapter's click action (owner).
                ((Function1<BookingSlot, Unit>) this.owner).invoke((BookingSlot) this.item);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
