/*
 * Drives one RecyclerView in one of two modes fixed by the constructor: mode 0 shows reason
 * strings as checkable buttons and mode 1 shows instructors as coach cards. The same fields hold
 * different types per mode. items holds strings or instructors, selectedItems the selected reason
 * text or the followed instructors, and allClubs the checked reason's position or the club list.
 * Creation and binding both switch on the stored mode, so the holder made in onCreateViewHolder
 * matches the cast in onBindViewHolder.
 */
package app.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.FilterItemCallback;
import app.datepicker.DateClickListener;
import app.profile.UiResourceObserver;

import allcoaches.ui.CoachesFragmentStub;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.coach.CoachCard;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import listeners.AdvantageToggleListener;

import kotlin.jvm.functions.Function1;

import models.domain.booking.Instructor;
import models.domain.user.Club;


import ui.binding.CommonHeaderBinding;

import helpers.UiModels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter with two modes: 0 lists reasons as toggle buttons, 1 lists coaches.
 */
public final class ReasonsCoachesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 for the reasons constructor, 1 for the coaches constructor; never changes afterwards.
     */
    public final int viewType;

    /**
     * A String in reasons mode, a List of followed Instructor objects in coaches mode.
     */
    public Object              selectedItems;
    public final Function1    listener;
    // In reasons mode this holds the position of the checked reason
    public Object allClubs;
    /**
     * Reason strings in mode 0, Instructor objects in mode 1; getItemCount reports its size.
     */
    public final List items;


    /**
     * allClubs stays null here until a checked reason row is bound; a null argument for reasons or
     * selectedReasons throws.
     */
    public ReasonsCoachesAdapter(ArrayList reasons, String selectedReasons, UiResourceObserver dialogH) {
        super();
        viewType = 0;
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Intrinsics.checkNotNullParameter(selectedReasons, "selectedReasons");
        this.items = reasons;
        this.selectedItems = selectedReasons;
        this.listener = dialogH;
    }

    /**
     * A null list for coaches, followedCoaches or allClubs throws, so the club and followed scans
     * below always have a list to iterate.
     */
    public ReasonsCoachesAdapter(List coaches, List followedCoaches, List allClubs, FilterItemCallback dispatchingLambda) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(coaches, "coaches");
        Intrinsics.checkNotNullParameter(followedCoaches, "followedCoaches");
        Intrinsics.checkNotNullParameter(allClubs, "allClubs");
        this.items = coaches;
        this.selectedItems = followedCoaches;
        this.allClubs = allClubs;
        this.listener = dispatchingLambda;
    }

    @Override
    public int getItemCount() {
        // Both modes report the size of the same list.
        int mode = this.viewType;
        List list = this.items;
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean followed = false;
        int mode = this.viewType;
        List list = this.items;
        switch (mode) {
            case 0:
                ReasonViewHolder holder = (ReasonViewHolder) viewHolder;
                String itemReason = (String) list.get(position);
                Intrinsics.checkNotNullParameter(itemReason, "itemReason");
                CommonHeaderBinding binding = holder.binding;
                binding.button.setText(itemReason);

                ReasonsCoachesAdapter adapter = holder.adapter;
                MaterialButton materialButton = binding.button;
                // The button text was just set to the reason, so the row whose reason equals the
                // stored selection text is the checked one.
                boolean checked = Intrinsics.areEqual((String) adapter.selectedItems, materialButton.getText());
                materialButton.setChecked(checked);
                if (materialButton.isChecked()) {
                    // Records the checked row's position, boxed as an Integer, in the shared
                    // field.
                    adapter.allClubs = holder.getAdapterPosition();
                }

                materialButton.setOnClickListener(new AdvantageToggleListener(8, holder, adapter));
                break;
            default:
                // Coaches mode expects the holder from onCreateViewHolder, whose item view is the
                // coach card itself.
                View rootView = ((CoachesFragmentStub) viewHolder).itemView;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                CoachCard coachCard = (CoachCard) rootView;
                Instructor instructor = (Instructor) list.get(position);

                Object obj = null;
                // Linear scan for the first club whose id equals the instructor's clubId; when
                // none matches, club stays null.
                Iterator clubIterator = ((Iterable) (List) this.allClubs).iterator();
                while (true) {
                    if (!clubIterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = clubIterator.next();
                    if (((Club) obj).getId() == ((Instructor) list.get(position)).getClubId()) {
                        break;
                    }
                }

                Club club = (Club) obj;
                Iterable iterable = (Iterable) (List) this.selectedItems;

                // An empty followed list skips the scan. Otherwise it stops at the first followed
                // instructor with the same id; with followed ids 3 and 7 and instructor id 7,
                // followed becomes true on the second step.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator followedIterator = iterable.iterator();
                    do {
                        if (!followedIterator.hasNext()) {
                            break;
                        }
                        if (((Instructor) followedIterator.next()).getId() == ((Instructor) list.get(position)).getId()) {
                            followed = true;
                            break;
                        }
                    } while (!followed);
                }
                // The club passed here may be null when no club matched.
                coachCard.setupCoachInfo(UiModels.toCoachInfo(instructor, club, followed));
                coachCard.setOnClickListener(new DateClickListener(this, position, 4));

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The layout depends on the adapter's mode, not the viewType argument, so every row in one
        // adapter uses the same layout.
        int mode = this.viewType;
        switch (mode) {
            case 0:
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_reason, recyclerView, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                MaterialButton materialButton = (MaterialButton) inflate;
                // The inflated root is the button itself and fills both binding slots.
                return new ReasonViewHolder(this, new CommonHeaderBinding(materialButton, materialButton));
            default:
                View coachView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.all_coaches_item, recyclerView, false);
                Intrinsics.checkNotNull(coachView);
                return new CoachesFragmentStub(coachView);
        }
    }
}
