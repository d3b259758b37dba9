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
 * works on. Kinds written so far: 1 (home coach row), 3 (AdvantageView's "all advantages" toggle), 4 (LoadingButton), 14 (home featured news), 15
 * (news detail coach card), 7 (a country picker row), 20 (an episode row of a series), 13
 * (a session card of BookingSlotAdapter) and 23 (a questionnaire summary row).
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
            case 1:
                // A coach of the home page's coach row: opens it (owner is the row's MultiTypeAdapter).
                ((app.coach.OnCoachActionListener) ((app.coach.MultiTypeAdapter) this.owner).listener).onCoachClicked(((app.coach.CoachItemUiModel) this.item).id);
                return;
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
            case 8: {
                // A reason row of the deletion form: it becomes the only checked reason and goes to
                // the adapter's listener (owner is the row's holder, item its adapter).
                app.favorites.ReasonViewHolder holder = (app.favorites.ReasonViewHolder) this.owner;
                app.favorites.ReasonsCoachesAdapter adapter = (app.favorites.ReasonsCoachesAdapter) this.item;
                Object previous = adapter.allClubs;
                adapter.selectedItems = holder.binding.button.getText().toString();
                if (previous instanceof Integer) {
                    adapter.notifyItemChanged((Integer) previous);
                }
                adapter.notifyItemChanged(holder.getAdapterPosition());
                adapter.listener.invoke(adapter.selectedItems);
                return;
            }
            case 6:
                // A suspension reason of the reason menu: hands it to the menu's item callback
                // (owner is the menu's DatePickerAdapter).
                ((app.datepicker.DatePickerAdapter) this.owner).listener.invoke(this.item);
                return;
            case 9:
                // A vacation break row: hands its detail to the adapter's click action (owner is
                // the breaks list's VacationAdapter).
                ((app.favorites.VacationAdapter) this.owner).listener.invoke(this.item);
                return;
            case 12:
                // The member's own club on the favourite clubs screen: opens the club like a
                // favourite's card (owner is the screen, item the club).
                ((app.evmetix.EvmeTixFragment) this.owner).onClubAction((models.domain.user.Club) this.item, -1);
                return;
            case 13:
                // A session card of the booking list: hands its slot to the adapter's click action (owner).
                ((Function1<BookingSlot, Unit>) this.owner).invoke((BookingSlot) this.item);
                return;
            case 18:
                // A video card of a category: opens the video (owner is the category's VideoAdapter).
                ((app.ui.videos.VideoAdapter) this.owner).listener.onHidden(((models.domain.videos_training.Video) this.item).getId());
                return;
            case 7:
                // A row of the country picker: tells the picker (the adapter's callback) which
                // country was tapped.
                ((app.favorites.CountryAdapter) this.owner).callback.onCountrySelected((country.CountryFlag) this.item);
                return;
            case 23:
                // The edit button of a questionnaire summary row: hands the row to the adapter's
                // click action (owner is the summary's VacationAdapter).
                ((app.favorites.VacationAdapter) this.owner).listener.invoke(this.item);
                return;
            case 20:
                // An episode row of a series: opens the episode (owner is the episodes' ContentAdapter,
                // whose host is the series screen's row callback).
                ((kotlin.jvm.functions.Function1) ((app.feed.ContentAdapter) this.owner).host).invoke(this.item);
                return;
            case 14:
                // The home page's featured news card: opens the news (owner is the HomepageFragment).
                ((homepage.HomepageFragment) this.owner).emitEvent(new app.event.NewsSelected((models.domain.home.News) this.item));
                return;
            case 15:
                // The coach card of a news detail: opens the coach (owner is the NewsDetailFragment).
                ((app.news2.NewsDetailFragment) this.owner).emitEvent(new app.event.CoachClicked(mapping.AppEvent.toInstructor((models.domain.home.Coach) this.item)));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
