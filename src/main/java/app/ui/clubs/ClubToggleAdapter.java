/*
 * RecyclerView adapter that shows each entry in clubs as a switch row with the club's name and
 * brand icon. A row is checked when LocationFilterViewModel lists that club's id as selected. Each
 * bind attaches a new ToggleListener that holds this adapter and that club.
 */
package app.ui.clubs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ToggleListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import utils.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel;
import fr.metabolik.memberapp.R;

import java.util.List;

import models.domain.user.Club;


import ui.binding.LoadingViewBinding;

public final class ClubToggleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LocationFilterViewModel viewModel;
    /**
     * The list starts empty, so no rows are shown until this field is replaced.
     */
    public List<Club> clubs = CollectionsKt.emptyList();

    public ClubToggleAdapter(LocationFilterViewModel locationFilterViewModel) {
        super();
        Intrinsics.checkNotNullParameter(locationFilterViewModel, "locationFilterViewModel");
        this.viewModel = locationFilterViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.clubs.size();
    }

    @Override
    public final long getItemId(int i) {
        // The row id is the club's id, not its position in the list.
        return (long) ((Club) this.clubs.get(i)).getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClubViewHolder clubViewHolder = (ClubViewHolder) holder;
        Club club = (Club) this.clubs.get(i);
        // The row's root is cast to SwitchMaterial, so the inflated layout must have a switch at
        // its root.
        SwitchMaterial switchMaterial = (SwitchMaterial) LoadingViewBinding.bind(clubViewHolder.itemView).root;
        switchMaterial.setText(club.getName());
        switchMaterial.setCompoundDrawablesWithIntrinsicBounds(AppUtils.brandIcon(Integer.valueOf(club.getBrandId())).getIconRes(), 0, 0, 0);
        switchMaterial.setChecked(this.viewModel.getSelectedClubIds().contains(Integer.valueOf(club.getId())));
        // The listener is replaced on every bind, so a recycled row reports changes for the club
        // it now shows.
        switchMaterial.setOnCheckedChangeListener(new ToggleListener(2, this, club));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_toggle_switch, recyclerView, false);
        Intrinsics.checkNotNull(view);
        return new ClubViewHolder(view);
    }
}
