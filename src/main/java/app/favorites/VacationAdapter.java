/*
 * Shows either a member's vacation breaks (mode 0) or user info entries (any other mode) in a
 * RecyclerView, with the mode fixed at construction. onCreateViewHolder and onBindViewHolder
 * switch on the same mode, so each holder matches the cast used when binding. Vacation rows get a
 * French date-range title and a status-and-duration subtitle. Their styling depends on how the
 * status compares with the fragment's status tags. Info rows get a title, content, padding on
 * every row but the last, and an edit button hidden for type 6. Clicks in both modes go to
 * listeners built with this adapter and the row's item.
 */
package app.favorites;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding4.ChoiceViewHolder;
import app.onboarding4.QuestionnaireInfoModel;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import listeners.AdvantageToggleListener;

import kotlin.jvm.functions.Function1;

import models.domain.user.vacation_break.LorlaVexDetail;

import ui.binding.VideoListItemBinding;

import lorlavex.LorlaVexFragment;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Locale;

public final class VacationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode; // 0: vacation breaks, otherwise user info items
    public final Context context;
    public final Function1 listener;
    /**
     * May be null in mode 0, where counting and binding guard against it; other modes read it
     * directly.
     */
    public final List items;


    /**
     * The list is stored as given, not copied.
     */
    public VacationAdapter(Context context, List list, Function1 function1, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.items = list;
        this.listener = function1;
    }

    @Override
    public int getItemCount() {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                // Only mode 0 treats a null list as empty; in other modes a null list throws here.
                if (list != null) {
                    return list.size();
                }
                return 0;
            default:
                return list.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                LorlaVexViewHolder lorlaVexViewHolder = (LorlaVexViewHolder) viewHolder;
                // Without a list every detail field below stays null, and the texts show "null" in
                // its place.
                LorlaVexDetail lorlaVexDetail = null;
                if (list != null) {
                    lorlaVexDetail = (LorlaVexDetail) list.get(position);
                }
                DateTime startDate = lorlaVexDetail != null ? lorlaVexDetail.getStartDate() : null;
                DateTime endDate = lorlaVexDetail != null ? lorlaVexDetail.getEndDate() : null;
                Integer duration = lorlaVexDetail != null ? lorlaVexDetail.getDuration() : null;
                Resources resources = this.context.getResources();
                // The "from" and "to" labels of the date range, null when resources are missing.
                String fromLabel = resources != null ? resources.getString(R.string.du) : null;
                Resources resources2 = this.context.getResources();
                String toLabel = resources2 != null ? resources2.getString(R.string.au) : null;

                String status = lorlaVexDetail != null ? lorlaVexDetail.getStatus() : null;

                LorlaVexFragment.Companion.getClass();
                String pastTag = LorlaVexFragment.statusPast;

                String statusText;
                // Compares the item's status with the fragment's past, future and in-progress tags
                // in turn; a null or unknown status gives an empty status text.
                if (Intrinsics.areEqual(status, pastTag)) {
                    Resources resources4 = this.context.getResources();
                    statusText = resources4 != null ? resources4.getString(R.string.vacation_status_past) : null;
                } else if (Intrinsics.areEqual(status, LorlaVexFragment.statusFuture)) {
                    Resources resources5 = this.context.getResources();
                    statusText = resources5 != null ? resources5.getString(R.string.vacation_status_future) : null;
                } else if (Intrinsics.areEqual(status, LorlaVexFragment.statusInProgress)) {
                    Resources resources6 = this.context.getResources();
                    statusText = resources6 != null ? resources6.getString(R.string.vacation_status_inprogress) : null;
                } else {
                    statusText = "";
                }
                TextView textView = lorlaVexViewHolder.titleText;
                if (textView != null) {
                    Integer startDay = startDate != null ? Integer.valueOf(startDate.getDayOfMonth()) : null;
                    Integer endDay = endDate != null ? Integer.valueOf(endDate.getDayOfMonth()) : null;

                    // The month name comes from the start date alone, taken in French from a
                    // DateTime set to that month.
                    String monthName = null;
                    if (startDate != null) {
                        DateTime dateTime = new DateTime();
                        int month = startDate.getMonthOfYear();
                        monthName = dateTime.withMonthOfYear(month).monthOfYear().getAsText(Locale.FRANCE);
                        Intrinsics.checkNotNullExpressionValue(monthName, "toString(...)");
                    }

                    // With start day 3, end day 12 and start month 7 the title reads the "from"
                    // label, 3, the "to" label, 12 and "juillet"; missing parts print as null.
                    textView.setText(fromLabel + " " + startDay + " " + toLabel + " " + endDay + " " + monthName);
                }
                TextView textView2 = lorlaVexViewHolder.subtitleText;
                if (textView2 != null) {
                    Resources resources7 = this.context.getResources();
                    CharSequence text = resources7 != null ? resources7.getText(R.string.day) : null;
                    // Builds status text, then the duration and the "day" label in parentheses;
                    // with a duration of 5 it ends in "(5 " plus the label and ")".
                    textView2.setText(statusText + " (" + duration + " " + text + ")");
                }

                String status2 = lorlaVexDetail != null ? lorlaVexDetail.getStatus() : null;
                boolean isPast = Intrinsics.areEqual(status2, pastTag);
                AppCompatImageView appCompatImageView = lorlaVexViewHolder.iconRight;
                View rootView = viewHolder.itemView;
                // Past breaks hide the right icon (8 is View.GONE) and grey both texts; other
                // breaks show the tinted edit icon and make the row clickable.
                if (isPast) {
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(8);
                    }
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_34));
                    }
                    if (textView2 != null) {
                        textView2.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_34));
                    }
                } else {
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(0);
                    }
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_edit));
                    }
                    if (appCompatImageView != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(this.context, R.color.secondary_52));
                    }
                    rootView.setClickable(true);
                }

                // Checked after the styling above, so an in-progress break always shows its
                // subtitle in the warning color.
                status2 = lorlaVexDetail != null ? lorlaVexDetail.getStatus() : null;
                if (Intrinsics.areEqual(status2, LorlaVexFragment.statusInProgress) && textView2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(this.context, R.color.warning));
                }
                // The click listener is attached for every break, including past ones and a null
                // item.
                rootView.setOnClickListener(new AdvantageToggleListener(9, this, lorlaVexDetail));
                break;
            default:
                ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
                QuestionnaireInfoModel questionnaireInfoModel = (QuestionnaireInfoModel) list.get(position);
                Intrinsics.checkNotNullParameter(questionnaireInfoModel, "item");
                VideoListItemBinding videoListItemBinding = choiceViewHolder.binding;
                ((TextView) videoListItemBinding.image).setText(questionnaireInfoModel.title);

                TextView tvDescription = (TextView) videoListItemBinding.cardView;
                tvDescription.setText(questionnaireInfoModel.content);

                VacationAdapter adapter = choiceViewHolder.adapter;
                int bottomSpacing = adapter.context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
                // Index of the last row; with 4 items it is 3, so row 3 gets no bottom padding and
                // rows 0 to 2 get spacing_small.
                int size2 = adapter.items.size() - 1;

                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) videoListItemBinding.playButton;
                if (position == size2) {
                    linearLayoutCompat.setPadding(0, 0, 0, 0);
                } else {
                    linearLayoutCompat.setPadding(0, 0, 0, bottomSpacing);
                }
                int type = questionnaireInfoModel.type;
                ImageButton imgEdit = (ImageButton) videoListItemBinding.tagBadgeSeries;

                // Type 6 makes the edit button invisible (4 is View.INVISIBLE, which keeps its
                // space); any other type shows it.
                if (type == 6) {
                    Intrinsics.checkNotNullExpressionValue(imgEdit, "imgEdit");
                    imgEdit.setVisibility(4);
                } else {
                    imgEdit.setVisibility(0);
                }

                imgEdit.setOnClickListener(new AdvantageToggleListener(23, adapter, questionnaireInfoModel));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The layout follows the adapter's mode, so one adapter never mixes vacation rows and info
        // rows.
        int mode = this.mode;
        switch (mode) {
            case 0:
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.vacation_break_list_item, recyclerView, false);
                Intrinsics.checkNotNull(inflate);
                return new LorlaVexViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_user_info, recyclerView, false);
                // missingId is updated before each lookup, so the exception names the first absent
                // child, checked in the order img_edit, tv_content, tv_title.
                int missingId = R.id.img_edit;
                ImageButton button = (ImageButton) ViewBindings.findChildViewById(inflate2, R.id.img_edit);
                if (button != null) {
                    missingId = R.id.tv_content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_content);
                    if (textView != null) {
                        missingId = R.id.tv_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_title);
                        if (title != null) {
                            // The root layout is passed both as the binding root and as its main
                            // layout.
                            LinearLayoutCompat mainLayout = (LinearLayoutCompat) inflate2;
                            return new ChoiceViewHolder(this, new VideoListItemBinding((LinearLayoutCompat) inflate2, button, textView, title, mainLayout));
                        }
                    }
                }
                String resourceName = inflate2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
