package app.ui.clubs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ToggleListener;

import c2.d1_2;
import c2.f0_2;

import cb.AppUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel;
import fr.metabolik.memberapp.R;

import java.util.List;

import models.domain.user.Club;

import q7.IntTextBuilder;

import ui.binding.LoadingViewBinding;

/**
 * Shows each club as a switch. The checked state always comes from the view model's
 * selectedClubIds, not from earlier switch state.
 */
public final class ClubToggleAdapter extends f0_2 {
    public final LocationFilterViewModel viewModel;
    public List clubs = wh.t_2.a;

    public ClubToggleAdapter(LocationFilterViewModel locationFilterViewModel) {
        super();
        tb.h_2.j(locationFilterViewModel, "locationFilterViewModel");
        this.viewModel = locationFilterViewModel;
    }

    @Override
    public final int a() {
        return this.clubs.size();
    }

    @Override
    public final long b(int i) {
        // Returns the club id widened to long.
        return (long) ((Club) this.clubs.get(i)).getId();
    }

    @Override
    public final void g(d1_2 holder, int i) {
        ClubViewHolder clubViewHolder = (ClubViewHolder) holder;
        Club club = (Club) this.clubs.get(i);
        SwitchMaterial switchMaterial = (SwitchMaterial) LoadingViewBinding.bind(clubViewHolder.a).switchView;
        switchMaterial.setText(club.getName());
        switchMaterial.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getBrandInfo(Integer.valueOf(club.getBrandId())).iconRes, 0, 0, 0);
        switchMaterial.setChecked(this.viewModel.selectedClubIds.contains(Integer.valueOf(club.getId())));
        // A new listener on each bind ties the switch to this row's club, even on a recycled view.
        switchMaterial.setOnCheckedChangeListener(new ToggleListener(2, this, club));
    }

    @Override
    public final d1_2 h(RecyclerView recyclerView, int i) {
        // The row is inflated without attaching it to the parent.
        View view = IntTextBuilder.inflate(recyclerView, "parent", R.layout.item_toggle_switch, recyclerView, false);
        tb.h_2.g(view);
        return new ClubViewHolder(view);
    }
}
