/*
 * Holds the title, subtitle and right-icon views of a vacation break row, found once at creation;
 * VacationAdapter null-checks each one before use.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.recyclerview.widget.RecyclerView;

import fr.metabolik.memberapp.R;

public final class LorlaVexViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView iconRight;

    public LorlaVexViewHolder(View view) {
        super(view);
        this.titleText = view.findViewById(R.id.title);
        this.subtitleText = view.findViewById(R.id.subTitle);
        this.iconRight = view.findViewById(R.id.iconRight);
    }
}
