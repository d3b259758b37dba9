/*
 * Lists country entries in a RecyclerView, each row showing the country name, its ISO code and a
 * formatted phone code. getItemCount and onBindViewHolder both read the public countries list, one
 * CountryFlag per position. Row clicks go to a listener built with this adapter and the tapped
 * country.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding4.ItemViewHolder;
import app.screens.CountryCodeBottomSheet;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import listeners.AdvantageToggleListener;

import country.CountryFlag;

import listeners.CountryCallback;

import java.util.ArrayList;
import java.util.List;

import ui.binding.GoalsBinding;

/**
 * Adapter listing countries with their phone codes.
 */
public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context   context;
    public final CountryCallback       callback;

    /**
     * Set to an empty list in the constructor, so getItemCount returns 0 until it is filled or
     * replaced.
     */
    public List            countries;

    /**
     * The bottom sheet is stored as the callback; a null sheet throws.
     */
    public CountryAdapter(Context context, CountryCodeBottomSheet countryCodeBottomSheet) {
        super();
        Intrinsics.checkNotNullParameter(countryCodeBottomSheet, "callback");
        this.context = context;
        this.callback = countryCodeBottomSheet;
        this.countries = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryFlag countryFlag = (CountryFlag) this.countries.get(i);
        View itemView = viewHolder.itemView;
        // Views are looked up from the recycled item view on every bind instead of being cached in
        // the holder.
        GoalsBinding binding = GoalsBinding.bindCountry(itemView);

        ((TextView) binding.tvTitle).setText(countryFlag.name);
        ((TextView) binding.tvDescription).setText(countryFlag.isoCode);
        ((TextView) binding.recyclerGoals).setText(this.context.getString(R.string.country_phone_code, new Object[]{countryFlag.phoneCode}));
        itemView.setOnClickListener(new AdvantageToggleListener(7, this, countryFlag));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_country, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder(inflate, 0);
    }
}
