/*
 * Lists duo members in a RecyclerView with avatar, full name and a creation-date subtitle. Items
 * live in a lazily created list, which updateData refills in full before refreshing the view.
 * Binding turns each member's timestamp into a French day, month-name and year string. Each row's
 * action listener hands the member's profile and position back to the owning duo fragment.
 */
package app.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import common_ui.business_components.common.avatar.Avatar;
import common_ui.tables.TableUser;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;


import lorlavex.ManageMyDuoFragment;

import kotlin.Lazy;
import kotlin.LazyKt;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import models.domain.user.InfoUserDuo;
import models.domain.user.Profile;

public final class DuoPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Lazy itemsLazy;
    public final ManageMyDuoFragment listener;

    public DuoPersonAdapter(ManageMyDuoFragment manageMyDuoFragment) {
        super();
        Intrinsics.checkNotNullParameter(manageMyDuoFragment, "listener");
        this.listener = manageMyDuoFragment;
        // The list is created on first access through getItems, and the same instance is kept and
        // mutated afterwards.
        this.itemsLazy = LazyKt.lazy(() -> new ArrayList());
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserDuoViewHolder userDuoViewHolder = (UserDuoViewHolder) viewHolder;

        Profile profile     = ((InfoUserDuo) getItems().get(i)).getProfile();
        String timeCreated  = ((InfoUserDuo) getItems().get(i)).getTimeCreated();

        Intrinsics.checkNotNullParameter(timeCreated, "<this>");
        Calendar calendar = Calendar.getInstance();
        // Date part of the timestamp, as year-month-day
        List dateParts = java.util.Arrays.asList(timeCreated.split("T")[0].split("-"));
        int day = Integer.parseInt((String) dateParts.get(2));
        int parseInt1 = Integer.parseInt((String) dateParts.get(1));
        int parseInt = Integer.parseInt((String) dateParts.get(0));
        // Calendar months are zero-based, hence the minus one; the time of day stays the current
        // one.
        calendar.set(parseInt, parseInt1 - 1, day);

        // Full month name in French, so the subtitle reads day, month name, year, as in "5 mars
        // 2024".
        String format = new SimpleDateFormat("MMMM", Locale.FRANCE).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String sb = day + " " + format + " " + parseInt;

        TableUser tableUser = userDuoViewHolder.getItemTable();
        String subtitle = tableUser.getContext().getString(R.string.text_date_created_duo) + " " + sb;

        // With a null profile the avatar gets null and the label becomes "null null", because
        // StringBuilder appends null as that text.
        String avatar2 = profile != null ? profile.getAvatar() : null;

        Avatar avatar3 = (Avatar) tableUser.binding.avatar;
        avatar3.setPicture(avatar2);

        StringBuilder sb2 = new StringBuilder();
        sb2.append(profile != null ? profile.getFirstname() : null);
        sb2.append(" ");
        sb2.append(profile != null ? profile.getLastname() : null);
        tableUser.setTextLabel(sb2.toString());
        tableUser.setTextSubtitle(subtitle);

        tableUser.setActionListener(new ProfileActionListener(profile, this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_person_duo, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new UserDuoViewHolder(inflate);
    }

    /**
     * Shows list in place of the current members.
     */
    public void updateData(List list) {
        // The items are cleared and then copied in, so the adapter keeps its own list; a null
        // argument throws from addAll after the clear.
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    public List getItems() {
        return (List) this.itemsLazy.getValue();
    }
}
